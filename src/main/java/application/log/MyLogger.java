/*
 * Static wrappers over Android's Log and Toast, so callers need no instance and no flag checks of
 * their own.
 */
package application.log;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import application.constants.PokaBungaConfig;

/** The app's log and toast helper: logs only when PokaBungaConfig.SHOW_LOGS is on. */
public class MyLogger {

    public static void e(String tag, Object message) {
        if (PokaBungaConfig.SHOW_LOGS) {
            // String.valueOf turns a null tag or message into the text "null" instead of passing
            // null on to Log.
            Log.e(String.valueOf(tag), String.valueOf(message));
        }
    }

    public static void d(String tag, Object message) {
        if (PokaBungaConfig.SHOW_LOGS) {
            Log.d(String.valueOf(tag), String.valueOf(message));
        }
    }

    public static void toastMessage(Context context, String message) {
        // Unlike the log methods, the toast is always shown, whatever SHOW_LOGS holds.
        Toast.makeText(context, String.valueOf(message), Toast.LENGTH_LONG).show();
    }
}
