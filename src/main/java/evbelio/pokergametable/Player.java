/*
 * Carries one seat's state for the table screen as public mutable fields that callers read and
 * write directly. Four constructors fill different subsets. One builds result rows, with result,
 * count and chips as Strings. The others build a seated player with position, status and table
 * amount, optionally plus an auto-drop status or a card String. Any field a constructor skips
 * keeps its Java default: null, 0 or false.
 */
package evbelio.pokergametable;

import application.jsonandparser.Card;

import java.util.ArrayList;
import java.util.List;

public class Player {
	 public String playerId;
	 public String playerName;
	 public String avatarName;
	 public int pos;
	 public int gender;
	 public String status;
	 public double amountOnTable;
	 public String message;
	 /**
	  * Both card lists start empty for each instance, so code can add to them without a null
	  * check. Nothing here keeps the String list and the Card list in step.
	  */
	 public List<String> myCardsStr=new ArrayList<String>();// list of cards as String.
	 public List<Card> myCards=new ArrayList<Card>();// Deck of card in List format.
	 public boolean isFold;
	 public int statusInt;
	 public double totalBetAmt;
	 public boolean isAllin;
	 public int allInCount;
	 public String statusOfAutoDrop;
	 public String card;
	 public String chips;
	public String count;
	public String result;

	public Player(String avatarName,String playerId,String playerName,String result,String count,String chips){
		 this.avatarName=avatarName;
		 this.playerId=playerId;
		 this.playerName=playerName;
		 this.result=result;
		 this.count=count;
		 this.chips=chips;
	 }

	public Player(String playerId,String playerName, String avatarName, int pos,int gender, String status, double amountOnTable){
		 this.playerId = playerId;
		 this.playerName = playerName;
		 this.avatarName = avatarName;
		 this.pos = pos;
		 this.gender = gender;
		 this.status = status;
		 this.amountOnTable = amountOnTable;
	 }


	/**
	 * Same as the previous constructor, but it also records statusOfAutoDrop.
	 */
	public Player(String playerId,String playerName, String avatarName, int pos,int gender, String status, double amountOnTable,String statusOfAutoDrop) {
		this.playerId = playerId;
		this.playerName = playerName;
		this.avatarName = avatarName;
		this.pos = pos;
		this.gender = gender;
		this.status = status;
		this.amountOnTable = amountOnTable;
		this.statusOfAutoDrop = statusOfAutoDrop;
	}

	/**
	 * The card argument sits before amountOnTable, which is what tells this overload apart from
	 * the seven-argument one.
	 */
	public Player(String playerId, String playerName, String avatarName, int pos, int gender, String status, String card, double amountOnTable) {
		this.playerId = playerId;
		this.playerName = playerName;
		this.avatarName = avatarName;
		this.pos = pos;
		this.gender = gender;
		this.status = status;
		this.amountOnTable = amountOnTable;
		this.card = card;
		 }

	@Override
	public String toString(){
		return playerName+"|"+avatarName+"|"+pos+"|"+status+"|"+amountOnTable+"|"+message+"|"+isFold+"|"+statusInt+"|"+isFold;
		
	}
}
