/*
 * One state entry set field by field; only the id is converted, and every other field keeps its
 * text or stays null until set.
 */
package application.beans;

/**
 * One state of the withdraw state list, filled by WithdrawParser.parseStates. The parser hands the
 * id on as text; WithdrawBanking uses it as a number, so it is kept as one.
 */
public class WithdrawStateListBean {

    private int stateId;
    private String name;
    private String code;
    private String countryId;
    private String errorMessage;

    public int getStateId() {
        return stateId;
    }

    /**
     * Integer.parseInt turns "27" into 27. It throws NumberFormatException for null, empty or
     * non-numeric text such as "27a", and the stored id then keeps its earlier value, which is 0
     * when it was never set.
     */
    public void setStateId(String stateId) {
        this.stateId = Integer.parseInt(stateId);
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

    public String getCountryId() {
        return countryId;
    }

    public void setCountryId(String countryId) {
        this.countryId = countryId;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }
}
