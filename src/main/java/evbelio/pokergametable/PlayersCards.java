/*
 * Pairs a seat position with that seat's cards, kept as one String.
 */
package evbelio.pokergametable;

public class PlayersCards {

	 public String cards;
	 public int position;

	 public PlayersCards(int pos,String cards){
		 this.cards=cards;
		 this.position=pos;
	 }
}
