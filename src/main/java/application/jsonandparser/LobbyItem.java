/*
 * A display-ready lobby row that holds preformatted text, such as stakes and buy-in range, next to
 * numeric counts and blind amounts. Unlike LobbyClass, several values are typed: the counts and
 * the minimum buy-in are int and the blinds are Integer, so a caller copying from LobbyClass
 * strings must parse them first. Most String fields start as "" so an unset row shows blank text
 * rather than null. is_joinwait, is_anonymous and poker_game_type begin null.
 */
package application.jsonandparser;

public class LobbyItem {

    private String tableName = "";
    private String stakes = "";
    private String minMaxBuyin = "";
    private String players = "";

    /**
     * Primitive counts default to 0, so an unset player count reads as zero rather than missing.
     */
    private int PlayerCount;
    private int total_players;
    private String PrizeType = "";

    private String tableStatus = "";
    /**
     * Boxed blinds stay null until set; unboxing them into int arithmetic before a setter runs
     * throws NullPointerException.
     */
    private Integer SmallStakes, BigStakes;
    private String cap_no_of_raises = "";

    private String is_joinwait, is_anonymous, poker_game_type;
    private String speed = "";
    private String gameVarient = "";
    /**
     * Stored as int here although LobbyClass keeps min_buyin as text, so a value like "100" must
     * be parsed to 100 before setMin_buyin.
     */
    private int min_buyin;

    public String getSpeed() {
        return speed;
    }

    public void setSpeed(String speed) {
        this.speed = speed;
    }

    public String getGameVarient() {
        return gameVarient;
    }

    public void setGameVarient(String gameVarient) {
        this.gameVarient = gameVarient;
    }

    public String getIs_anonymous() {
        return is_anonymous;
    }

    public void setIs_anonymous(String is_anonymous) {
        this.is_anonymous = is_anonymous;
    }

    public String getIs_joinwait() {
        return is_joinwait;
    }

    public void setIs_joinwait(String is_joinwait) {
        this.is_joinwait = is_joinwait;
    }

    public String getPoker_game_type() {
        return poker_game_type;
    }

    public void setPoker_game_type(String poker_game_type) {
        this.poker_game_type = poker_game_type;
    }

    public int getTotal_players() {
        return total_players;
    }

    public void setTotal_players(int total_players) {
        this.total_players = total_players;
    }

    public int getMin_buyin() {
        return min_buyin;
    }

    public void setMin_buyin(int min_buyin) {
        this.min_buyin = min_buyin;
    }

    /**
     * Starts with a fixed image address so every row has an image to show until setImgLocation
     * replaces it.
     */
    private String imgLocation = "http://192.168.2.77/fab_icon/game-assets/img_1.jpg";

    public int getPlayerCount() {
        return PlayerCount;
    }

    public void setPlayerCount(int playerCount) {
        PlayerCount = playerCount;
    }


    public Integer getBigStakes() {
        return BigStakes;
    }

    public void setBigStakes(Integer bigStakes) {
        BigStakes = bigStakes;
    }

    public Integer getSmallStakes() {
        return SmallStakes;
    }

    public void setSmallStakes(Integer smallStakes) {
        SmallStakes = smallStakes;
    }

    public String getTableName() {
        return tableName;
    }

    public void setTableName(String tableName) {
        this.tableName = tableName;
    }

    public String getStakes() {
        return stakes;
    }

    public void setStakes(String stakes) {
        this.stakes = stakes;
    }

    public String getMinMaxBuyin() {
        return minMaxBuyin;
    }

    public void setMinMaxBuyin(String minMaxBuyin) {
        this.minMaxBuyin = minMaxBuyin;
    }

    public String getPlayers() {
        return players;
    }

    public void setPlayers(String players) {
        this.players = players;
    }

    public String getTableStatus() {
        return tableStatus;
    }

    public void setTableStatus(String tableStatus) {
        this.tableStatus = tableStatus;
    }

    public String getImgLocation() {
        return imgLocation;
    }

    public void setImgLocation(String imgLocation) {
        this.imgLocation = imgLocation;
    }

    public String getCap_no_of_raises() {
        return cap_no_of_raises;
    }

    public void setCap_no_of_raises(String cap_no_of_raises) {
        this.cap_no_of_raises = cap_no_of_raises;
    }


    public String getPrizeType() {
        return PrizeType;
    }

    public void setPrizeType(String prizeType) {
        PrizeType = prizeType;
    }


    /**
     * Prints only the text fields tableName, PrizeType, stakes, minMaxBuyin, players and
     * tableStatus; counts, blinds and flags are left out.
     */
    @Override
    public String toString() {
        return "LobbyItem [tableName=" + tableName + ",PrizeType=" + PrizeType + ", stakes=" + stakes + ", minMaxBuyin="
                + minMaxBuyin + ", players=" + players + ", tableStatus=" + tableStatus + "]";
    }


}
