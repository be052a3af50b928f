/*
 * Holds one table's settings and live state as plain mutable properties: fees, buy-in range,
 * blinds, seat and player counts, flags and a start/end time window. No setter validates or links
 * values. Nothing keeps minBuyIn below maxBuyin or smallBlind below bigBlind, so callers must keep
 * those consistent. toString gives a one-line, pipe-separated summary for logs.
 */
package evbelio.pokergametable;

import java.util.Date;

public class Game {
	
	private String gameId;
	private String gameType;
	private double entryFee;
	/**
	 * The buy-in bounds are independent doubles. The accessors are spelled
	 * getMaxBuyin/setMaxBuyin, with a lower-case "in".
	 */
	private double serviceFee,minBuyIn,maxBuyin;
	private double smallBlind,bigBlind;
	private double pointValue;
	/**
	 * This field is package-private, unlike the others, so classes in this package can read it
	 * without the getter.
	 */
	String prizeType;
	private boolean isPrivate;
	private boolean isUGTable;
	private String gameName,status;
	private int maxPlayers;
	private boolean isReal;
	/**
	 * Stored as given; nothing here counts players or checks this value against maxPlayers.
	 */
	private int playerCnt;
	private int minUGCount,maxUGCount;
	private int realPlayersLimit;
	private boolean isUGPriorityTable;
	/**
	 * java.util.Date is mutable, and the accessors below return and store the same reference.
	 * Changing a returned Date therefore changes this Game too.
	 */
	private Date startTime,endTime;
	/**
	 * Kept as a String, not a number, so callers must parse it before using it as a count.
	 */
	private String cap_no_of_raises;
	private boolean isActive;

	public String getGameId() {
		return gameId;
	}
	public void setGameId(String gameId) {
		this.gameId = gameId;
	}
	public String getGameType() {
		return gameType;
	}
	public void setGameType(String gameType) {
		this.gameType = gameType;
	}
	public double getServiceFee() {
		return serviceFee;
	}
	public void setServiceFee(double serviceFee) {
		this.serviceFee = serviceFee;
	}
	public double getMinBuyIn() {
		return minBuyIn;
	}
	public void setMinBuyIn(double minBuyIn) {
		this.minBuyIn = minBuyIn;
	}
	public double getMaxBuyin() {
		return maxBuyin;
	}
	public void setMaxBuyin(double maxBuyin) {
		this.maxBuyin = maxBuyin;
	}
	public double getSmallBlind() {
		return smallBlind;
	}
	public void setSmallBlind(double smallBlind) {
		this.smallBlind = smallBlind;
	}
	public double getBigBlind() {
		return bigBlind;
	}
	public void setBigBlind(double bigBlind) {
		this.bigBlind = bigBlind;
	}
	public String getPrizeType() {
		return prizeType;
	}
	public void setPrizeType(String prizeType) {
		this.prizeType = prizeType;
	}
	public boolean isPrivate() {
		return isPrivate;
	}
	public void setPrivate(boolean isPrivate) {
		this.isPrivate = isPrivate;
	}
	public boolean isUGTable() {
		return isUGTable;
	}
	public void setUGTable(boolean isUGTable) {
		this.isUGTable = isUGTable;
	}
	public String getGameName() {
		return gameName;
	}
	public void setGameName(String gameName) {
		this.gameName = gameName;
	}
	public String getStatus() {
		return status;
	}
	public void setStatus(String status) {
		this.status = status;
	}
	public double getEntryFee() {
		return entryFee;
	}
	public void setEntryFee(double entryFee) {
		this.entryFee = entryFee;
	}
	public double getPointValue() {
		return pointValue;
	}
	public void setPointValue(double pointValue) {
		this.pointValue = pointValue;
	}
	public int getMaxPlayers() {
		return maxPlayers;
	}
	public void setMaxPlayers(int maxPlayers) {
		this.maxPlayers = maxPlayers;
	}
	public boolean isReal() {
		return isReal;
	}
	public void setReal(boolean isReal) {
		this.isReal = isReal;
	}
	public int getPlayerCnt() {
		return playerCnt;
	}
	public void setPlayerCnt(int playerCnt) {
		this.playerCnt = playerCnt;
	}
	public int getMinUGCount() {
		return minUGCount;
	}
	public void setMinUGCount(int minUGCount) {
		this.minUGCount = minUGCount;
	}
	public int getMaxUGCount() {
		return maxUGCount;
	}
	public void setMaxUGCount(int maxUGCount) {
		this.maxUGCount = maxUGCount;
	}
	public int getRealPlayersLimit() {
		return realPlayersLimit;
	}
	public void setRealPlayersLimit(int realPlayersLimit) {
		this.realPlayersLimit = realPlayersLimit;
	}
	public boolean isUGPriorityTable() {
		return isUGPriorityTable;
	}
	public void setUGPriorityTable(boolean isUGPriorityTable) {
		this.isUGPriorityTable = isUGPriorityTable;
	}
	public Date getStartTime() {
		return startTime;
	}
	public void setStartTime(Date startTime) {
		this.startTime = startTime;
	}
	public Date getEndTime() {
		return endTime;
	}
	public void setEndTime(Date endTime) {
		this.endTime = endTime;
	}

	public String getCap_no_of_raises() {
		return cap_no_of_raises;
	}

	public void setCap_no_of_raises(String cap_no_of_raises) {
		this.cap_no_of_raises = cap_no_of_raises;
	}

	public boolean isActive() {
		return isActive;
	}

	public void setActive(boolean isActive) {
		this.isActive = isActive;
	}

	@Override
	public String toString() {
		// Only the id, name, listed counts and flags, times and activity appear; fees, blinds and
		// buy-ins are left out. Null Strings and Dates print as "null". Example: id "12", name
		// "T1" and everything else at defaults gives "Id=12|Name=T1|UGTable=false|..." ending in
		// "|[]evbelio.pokergametable.Game@@" plus the hex of hashCode().
		return "Id="+gameId+"|Name="+gameName+"|UGTable="+isUGTable+"|UGPriority="+isUGPriorityTable+"|minUGs="+
				minUGCount+"|maxUGs="+maxUGCount+"|minRealPlrs="+realPlayersLimit+"|startTime="+startTime+"|endTime="+endTime+
				"|active="+isActive+"|real="+isReal+"|playerCnt="+playerCnt+"|[]"+getClass().getName() + "@@" + Integer.toHexString(hashCode());
	}

	

}
