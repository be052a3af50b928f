/*
 * One bank entry held as text fields set one by one. Nothing is converted, so ids and codes keep
 * exactly the text they were given.
 */
package application.beans;

/**
 * One bank of the withdraw bank list, filled by WithdrawParser.parseBanks.
 */
public class WithdrawBanksListBean {

    private String bankId;
    private String name;
    private String code;
    private String kindofPaymentId;
    /**
     * When set, this row carries the reply's error message rather than a bank, and name and code
     * are null unless also set; readers of the list should check this field first.
     */
    private String errorMessage;

    public void setBankId(String bankId) {
        this.bankId = bankId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setKindofPaymentId(String kindofPaymentId) {
        this.kindofPaymentId = kindofPaymentId;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }
}
