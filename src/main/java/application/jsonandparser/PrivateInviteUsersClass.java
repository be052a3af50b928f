/*
 * One private-table invitation row: table and game details as strings, plus three boolean flags.
 * PrivateInviteUsersParser fills it from each element of the "private_tables" array. The flags
 * default to false until set.
 */
package application.jsonandparser;

public class PrivateInviteUsersClass {

    private String username;
    private String game_starts_in;
    private String table_display_name;
    private String game_id;
    private String min_buy_in;
    private String game_type;
    private String end_time;
    private String start_time;

    /**
     * The parser puts the server's "game_type" value here through setGameType; the separate
     * game_type field, read by getGame_type, is not filled by that parser.
     */
    private String gameType;

    public String getGameType() {
        return gameType;
    }

    public void setGameType(String gameType) {
        this.gameType = gameType;
    }

    /**
     * is_ready is filled from the server key "is_game_ready" and is_user_table from
     * "is_user_table"; selected is never set by the parser, so it starts false and tracks the
     * caller's own selection.
     */
    private boolean is_ready, is_user_table, selected;

    public String getTable_display_name() {
        return table_display_name;
    }

    public void setTable_display_name(String table_display_name) {
        this.table_display_name = table_display_name;
    }

    public String getStart_time() {
        return start_time;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }

    public String getEnd_time() {
        return end_time;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public String getGame_type() {
        return game_type;
    }

    public void setGame_type(String game_type) {
        this.game_type = game_type;
    }

    public String getMin_buy_in() {
        return min_buy_in;
    }

    public void setMin_buy_in(String min_buy_in) {
        this.min_buy_in = min_buy_in;
    }

    public String getGame_id() {
        return game_id;
    }

    public void setGame_id(String game_id) {
        this.game_id = game_id;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getGame_starts_in() {
        return game_starts_in;
    }

    public void setGame_starts_in(String game_starts_in) {
        this.game_starts_in = game_starts_in;
    }

    public boolean is_ready() {
        return is_ready;
    }

    public void setIs_ready(boolean is_ready) {
        this.is_ready = is_ready;
    }

    public boolean is_user_table() {
        return is_user_table;
    }

    public void setIs_user_table(boolean is_user_table) {
        this.is_user_table = is_user_table;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
