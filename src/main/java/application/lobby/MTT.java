/*
 * An empty screen that adds nothing to AppCompatActivity's own behaviour.
 */
package application.lobby;

import android.support.v7.app.AppCompatActivity;

public class MTT extends AppCompatActivity {
}
