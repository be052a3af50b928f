/*
 * Stores a Drawable icon and a title, both assigned only in the constructor.
 */
package application.lobby;

import android.graphics.drawable.Drawable;

public class GameLobbyMenuItem {
    private Drawable icon;
    private String title;

    public GameLobbyMenuItem(Drawable icon, String title) {
        this.icon = icon;
        this.title = title;
    }

}
