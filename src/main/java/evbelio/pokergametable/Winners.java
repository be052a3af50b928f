/*
 * Holds one winner's seat position, pocket cards, winning cards, rank and chips. Every value apart
 * from the position is kept as a String.
 */
package evbelio.pokergametable;

public class Winners {
	 public int player_pos;
	 public String player_pocketCards;
	 public String winnerCards;
	 public String playerRank;
	 public String chips;
	
	public Winners(int player_pos,String player_pocketCards,String winnerCards,String playerRank,String chips){
		this.player_pos=player_pos;
		this.player_pocketCards=player_pocketCards;
		this.winnerCards=winnerCards;
		this.playerRank=playerRank;
		this.chips=chips;
	}

	
	

}
