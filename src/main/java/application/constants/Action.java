/*
 * Numbers the betting actions so that ACTION_STRING[code] gives the name; for example,
 * ACTION_STRING[CALL] is CALL, and index 0 is empty.
 */
package application.constants;

public interface Action {

	public String[] ACTION_STRING = { "", "CHECK", "BET", "CALL", "RAISE", "ALLIN", "FOLD", "SB", "BB" };
	public int CHECK = 1;
	public int BET = 2;
	public int CALL = 3;
	public int RAISE = 4;
	public int ALLIN = 5;
	public int FOLD = 6;
	public int SB = 7;
	public int BB = 8;

}
