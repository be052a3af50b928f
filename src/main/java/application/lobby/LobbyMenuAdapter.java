/*
 * Declares an empty class with no fields or methods.
 */
package application.lobby;

public class LobbyMenuAdapter {
}
