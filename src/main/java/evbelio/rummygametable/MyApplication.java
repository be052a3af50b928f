/*
 * Holds one static flag that the table screens set in onResume and clear in onPause, so every
 * table window in the process shares it.
 */
package evbelio.rummygametable;

/**
 * Whether a table window is in the foreground. The table windows report their onResume/onPause
 * here; the app's Application class is AppController, so this is a static holder.
 */
public class MyApplication {

    private static boolean activityVisible;

    public static void activityResumed() {
        activityVisible = true;
    }

    public static void activityPaused() {
        activityVisible = false;
    }
}
