/*
 * Provides the lobby's spinner labels: four game type names and three game variant names.
 */
package application.constants;

public class LobbySpiner {

	public static final String[] gametype = { "All Poker Games", "Poker : Texas Hold'em", "Poker : Omaha P/L",
	        "Poker : Private Table" };
	public static final String[] gameVar = {"Cash","Practice","My Tables"};

}
