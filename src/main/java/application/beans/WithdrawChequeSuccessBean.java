/*
 * Holds a placed withdrawal as set through its setters. Amounts, ids, address and bank details
 * stay text exactly as given, while the four fees are ints. Nothing links the fields:
 * final_withdraw_amount is not computed here from withdraw_amount and the fees, but is whatever
 * the setter was last given.
 */
package application.beans;

/**
 * A placed withdrawal as the success reply gives it, filled by WithdrawParser.parseSuccess and
 * parseOnlineSuccess; the four fees are whole numbers.
 */
public class WithdrawChequeSuccessBean {

    /**
     * Kept as text, so leading zeros or letters in the reference survive unchanged.
     */
    private String withdraw_reference_id;
    private String withdraw_amount;
    private String final_withdraw_amount;
    private String type;
    /**
     * Payee, city, state_id, pincode and address are stored as given. state_id is text here,
     * unlike the int stateId of WithdrawStateListBean, so comparing the two needs a conversion.
     */
    private String payee_name;
    private String city;
    private String state_id;
    private String pincode;
    private String address;
    private String created_date;
    private String note;
    /**
     * ifsc_code, account_number and bank are plain text with no format check; a caller reading
     * them gets back exactly what was set, or null.
     */
    private String ifsc_code;
    private String account_number;
    private String bank;
    /**
     * When set, this carries a reply's error message in place of a withdrawal, and the other
     * fields hold null or 0 unless also set.
     */
    private String errorMessage;
    /**
     * As ints, the fees read 0 when never set, so a fee the reply left out looks the same as a
     * zero fee. A fee with decimals must be rounded by whoever calls the setter, since it cannot
     * be held here.
     */
    private int processing_fee;
    private int absense_of_game_play;
    private int tds_deduction_fee;
    private int exeed_withdraw_limit;

    public String getWithdraw_reference_id() {
        return withdraw_reference_id;
    }

    public void setWithdraw_reference_id(String withdraw_reference_id) {
        this.withdraw_reference_id = withdraw_reference_id;
    }

    public String getWithdraw_amount() {
        return withdraw_amount;
    }

    public void setWithdraw_amount(String withdraw_amount) {
        this.withdraw_amount = withdraw_amount;
    }

    public String getFinal_withdraw_amount() {
        return final_withdraw_amount;
    }

    public void setFinal_withdraw_amount(String final_withdraw_amount) {
        this.final_withdraw_amount = final_withdraw_amount;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getPayee_name() {
        return payee_name;
    }

    public void setPayee_name(String payee_name) {
        this.payee_name = payee_name;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getState_id() {
        return state_id;
    }

    public void setState_id(String state_id) {
        this.state_id = state_id;
    }

    public String getPincode() {
        return pincode;
    }

    public void setPincode(String pincode) {
        this.pincode = pincode;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getCreated_date() {
        return created_date;
    }

    public void setCreated_date(String created_date) {
        this.created_date = created_date;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public String getIfsc_code() {
        return ifsc_code;
    }

    public void setIfsc_code(String ifsc_code) {
        this.ifsc_code = ifsc_code;
    }

    public String getAccount_number() {
        return account_number;
    }

    public void setAccount_number(String account_number) {
        this.account_number = account_number;
    }

    public String getBank() {
        return bank;
    }

    public void setBank(String bank) {
        this.bank = bank;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public int getProcessing_fee() {
        return processing_fee;
    }

    public void setProcessing_fee(int processing_fee) {
        this.processing_fee = processing_fee;
    }

    public int getAbsense_of_game_play() {
        return absense_of_game_play;
    }

    public void setAbsense_of_game_play(int absense_of_game_play) {
        this.absense_of_game_play = absense_of_game_play;
    }

    public int getTds_deduction_fee() {
        return tds_deduction_fee;
    }

    public void setTds_deduction_fee(int tds_deduction_fee) {
        this.tds_deduction_fee = tds_deduction_fee;
    }

    public int getExeed_withdraw_limit() {
        return exeed_withdraw_limit;
    }

    public void setExeed_withdraw_limit(int exeed_withdraw_limit) {
        this.exeed_withdraw_limit = exeed_withdraw_limit;
    }
}
