package application.jsonandparser;

/** A card of a player's hand (Player.myCards); the hand is also kept as text in Player.myCardsStr. */
public class Card {
}
