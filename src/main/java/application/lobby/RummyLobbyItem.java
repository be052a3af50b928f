/*
 * A plain holder with one getter and setter per field and no logic, so every rule lies in who
 * fills it. The setters store whatever they get, null included. The "" defaults therefore hold
 * only until a setter is called.
 */
package application.lobby;

/**
 * One rummy row of the lobby list, built from a RummyLobbyClass. Like LobbyItem, the String fields
 * start as "" instead of null.
 */
public class RummyLobbyItem {

    private String name = "";
    private String gameType = "";
    /**
     * The two Double fields have no default and stay null until set, unlike the String fields, so
     * readers must check for null before unboxing.
     */
    private Double pointsValue;
    private Double entryFee;
    private String status = "";
    private String gameVarient = "";
    /**
     * Player counts are kept as text, as given, so comparing or adding them needs parsing first.
     */
    private String maxPlayers = "";
    private String playerCnt = "";
    private String prizeType = "";
    private String speed = "";
    private String anonymous = "";
    /**
     * The underscore name stays as it is because the getter and setter below are named after it.
     */
    private String late_entry = "";
    private String minPlayers = "";

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getGameType() {
        return gameType;
    }

    public void setGameType(String gameType) {
        this.gameType = gameType;
    }

    public Double getPointsValue() {
        return pointsValue;
    }

    public void setPointsValue(Double pointsValue) {
        this.pointsValue = pointsValue;
    }

    public Double getEntryFee() {
        return entryFee;
    }

    public void setEntryFee(Double entryFee) {
        this.entryFee = entryFee;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getGameVarient() {
        return gameVarient;
    }

    public void setGameVarient(String gameVarient) {
        this.gameVarient = gameVarient;
    }

    public String getMaxPlayers() {
        return maxPlayers;
    }

    public void setMaxPlayers(String maxPlayers) {
        this.maxPlayers = maxPlayers;
    }

    public String getPlayerCnt() {
        return playerCnt;
    }

    public void setPlayerCnt(String playerCnt) {
        this.playerCnt = playerCnt;
    }

    public String getPrizeType() {
        return prizeType;
    }

    public void setPrizeType(String prizeType) {
        this.prizeType = prizeType;
    }

    public String getSpeed() {
        return speed;
    }

    public void setSpeed(String speed) {
        this.speed = speed;
    }

    public String getAnonymous() {
        return anonymous;
    }

    public void setAnonymous(String anonymous) {
        this.anonymous = anonymous;
    }

    public String getLate_entry() {
        return late_entry;
    }

    public void setLate_entry(String late_entry) {
        this.late_entry = late_entry;
    }

    public String getMinPlayers() {
        return minPlayers;
    }

    public void setMinPlayers(String minPlayers) {
        this.minPlayers = minPlayers;
    }
}
