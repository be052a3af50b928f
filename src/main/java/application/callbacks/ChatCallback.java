/*
 * Receives chat text, with public and private messages delivered through separate calls.
 */
package application.callbacks;

public interface ChatCallback {
    void onMessage(String message);
    void onPrivateMessage(String message);
}
