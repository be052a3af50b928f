/*
 * Holds one parsed account summary as text. It keeps an error flag plus chip counts for a fun
 * balance and a cash balance, each split into available, rummy in play, poker in play and total.
 * AccountParser fills every field from one JSON reply. The poker_* fields get copies of the fun
 * and cash available, poker-in-play and total values, so after that parser runs the two groups
 * match. Integers arrive as their decimal form, such as "250", so a caller must parse them before
 * doing arithmetic, and any field never set stays null.
 */
package application.jsonandparser;

public class AccountClass {


    /**
     * Holds "true" or "false" as text, made from the reply's boolean error flag; it is not an
     * error message.
     */
    private String errorStatus;

    /**
     * Real-money poker figures; AccountParser copies them from the reply's "cash" object.
     */
    private String poker_real_avl;
    private String poker_real_inplay;
    private String poker_real_total;

    /**
     * Play-money poker figures; AccountParser copies them from the reply's "fun" object.
     */
    private String poker_fun_avl;
    private String poker_fun_inplay;
    private String poker_fun_total;

    public String getPoker_real_avl() {
        return poker_real_avl;
    }

    public void setPoker_real_avl(String poker_real_avl) {
        this.poker_real_avl = poker_real_avl;
    }

    public String getPoker_real_inplay() {
        return poker_real_inplay;
    }

    public void setPoker_real_inplay(String poker_real_inplay) {
        this.poker_real_inplay = poker_real_inplay;
    }

    public String getPoker_real_total() {
        return poker_real_total;
    }

    public void setPoker_real_total(String poker_real_total) {
        this.poker_real_total = poker_real_total;
    }

    public String getPoker_fun_avl() {
        return poker_fun_avl;
    }

    public void setPoker_fun_avl(String poker_fun_avl) {
        this.poker_fun_avl = poker_fun_avl;
    }

    public String getPoker_fun_inplay() {
        return poker_fun_inplay;
    }

    public void setPoker_fun_inplay(String poker_fun_inplay) {
        this.poker_fun_inplay = poker_fun_inplay;
    }

    public String getPoker_fun_total() {
        return poker_fun_total;
    }

    public void setPoker_fun_total(String poker_fun_total) {
        this.poker_fun_total = poker_fun_total;
    }

    public String getFun_available_chips() {
        return fun_available_chips;
    }

    public void setFun_available_chips(String fun_available_chips) {
        this.fun_available_chips = fun_available_chips;
    }

    public String getErrorStatus() {
        return errorStatus;
    }

    public void setErrorStatus(String errorStatus) {
        this.errorStatus = errorStatus;
    }

    /**
     * Available fun chips; AccountParser writes the same value here and into poker_fun_avl.
     */
    private String fun_available_chips;

    public String getFun_rummy_in_play() {
        return fun_rummy_in_play;
    }

    public void setFun_rummy_in_play(String fun_rummy_in_play) {
        this.fun_rummy_in_play = fun_rummy_in_play;
    }

    public String getFun_poker_in_play() {
        return fun_poker_in_play;
    }

    public void setFun_poker_in_play(String fun_poker_in_play) {
        this.fun_poker_in_play = fun_poker_in_play;
    }

    public String getFun_total_amount() {
        return fun_total_amount;
    }

    public void setFun_total_amount(String fun_total_amount) {
        this.fun_total_amount = fun_total_amount;
    }

    public String getCash_available_chips() {
        return cash_available_chips;
    }

    public void setCash_available_chips(String cash_available_chips) {
        this.cash_available_chips = cash_available_chips;
    }

    public String getCash_rummy_in_play() {
        return cash_rummy_in_play;
    }

    public void setCash_rummy_in_play(String cash_rummy_in_play) {
        this.cash_rummy_in_play = cash_rummy_in_play;
    }

    public String getCash_poker_in_play() {
        return cash_poker_in_play;
    }

    public void setCash_poker_in_play(String cash_poker_in_play) {
        this.cash_poker_in_play = cash_poker_in_play;
    }

    public String getCash_total_amount() {
        return cash_total_amount;
    }

    public void setCash_total_amount(String cash_total_amount) {
        this.cash_total_amount = cash_total_amount;
    }

    /**
     * Fun balance split by game; only the poker part is repeated in the poker_fun_* fields, and
     * rummy has no poker-side copy.
     */
    private String fun_rummy_in_play;
    private String fun_poker_in_play;
    private String fun_total_amount;

    /**
     * Cash counterparts of the fun fields above, read from the reply's "cash" object.
     */
    private String cash_available_chips;
    private String cash_rummy_in_play;
    private String cash_poker_in_play;
    private String cash_total_amount;


}
