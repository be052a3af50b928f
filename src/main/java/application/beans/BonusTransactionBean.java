/*
 * Holds one bonus entry as plain text fields set one by one through its setters. Nothing is parsed
 * or checked here, so each getter returns exactly what was last set, or null if its setter was
 * never called. Amounts and dates stay as strings, so any arithmetic or date comparison is the
 * caller's job.
 */
package application.beans;

/**
 * One bonus row of the bonus transactions reply, filled by BonusTransactionJSONParser.
 */
public class BonusTransactionBean {

    private String created_date;
    private String name;
    private String bonus_available;
    private String bonous_pending;
    /**
     * Pending and released amounts are text like the available amount, so a caller comparing or
     * adding them must parse each one first and handle null.
     */
    private String bonous_released;
    private String status;
    private String expiry_date;
    private String bonus_accured;
    private String user_bonus_id;
    private String message;
    /**
     * An int, unlike the other fields, so it reads 0 rather than null when never set; a caller
     * cannot tell an unset flag from one explicitly set to 0.
     */
    private int is_bonus_available;

    public String getCreated_date() {
        return created_date;
    }

    public void setCreated_date(String created_date) {
        this.created_date = created_date;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getBonus_available() {
        return bonus_available;
    }

    public void setBonus_available(String bonus_available) {
        this.bonus_available = bonus_available;
    }

    public String getBonous_pending() {
        return bonous_pending;
    }

    public void setBonous_pending(String bonous_pending) {
        this.bonous_pending = bonous_pending;
    }

    public String getBonous_released() {
        return bonous_released;
    }

    public void setBonous_released(String bonous_released) {
        this.bonous_released = bonous_released;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getExpiry_date() {
        return expiry_date;
    }

    public void setExpiry_date(String expiry_date) {
        this.expiry_date = expiry_date;
    }

    public String getBonus_accured() {
        return bonus_accured;
    }

    public void setBonus_accured(String bonus_accured) {
        this.bonus_accured = bonus_accured;
    }

    public String getUser_bonus_id() {
        return user_bonus_id;
    }

    public void setUser_bonus_id(String user_bonus_id) {
        this.user_bonus_id = user_bonus_id;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public int getIs_bonus_available() {
        return is_bonus_available;
    }

    public void setIs_bonus_available(int is_bonus_available) {
        this.is_bonus_available = is_bonus_available;
    }
}
