/*
 * Runs the app inside Robolectric one screen at a time. start() prepares the servers and any saved
 * login, builds Loading, then loops: run() drives the main looper until the app starts an activity
 * or goes quiet, show() records the current screen, and the intent that run() returned becomes the
 * next screen. toastsShown is the only state carried from one screen to the next.
 */
package valrorio.wyz.fun;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import application.Host;
import application.sharedpreference.MySharedPreference;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.backend.BackendStandIn;
import standin.gameserver.GameServerStandIn;

/**
 * The start command, not one of the suite's tests (surefire's default includes leave it out; the
 * README names it): Robolectric hosts the app. It starts the stand-ins, launches Loading as a
 * launcher does, lets the main looper run, follows each activity the app starts, prints each
 * screen's activity and visible texts (and the dialogs and toasts it shows) and saves a PNG of
 * each screen under target/start/.
 * With -Dstart.user=NAME (and -Dstart.password=PW) it first registers that user on the backend
 * stand-in, with email and mobile verified, and leaves its saved login as LoginService and the
 * push service leave it: the app then goes Loading, lobby. Without, Loading, login screen.
 * -Dstart.settle=MS is how long a screen may stay quiet before the run ends (default 4000).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    /**
     * Number of toasts already reported. A toast is printed only when ShadowToast's count rises
     * past this, so the same toast is not repeated on later screens.
     */
    private int toastsShown;

    @Test
    public void start() throws Exception {
        BackendStandIn.start();
        GameServerStandIn.start();
        String user = System.getProperty("start.user");
        if (user != null) {
            // Without start.password this is secret1, and the same value goes both to the backend
            // and into the saved login.
            String password = System.getProperty("start.password", "secret1");
            Host.registerVerified(user, password);
            // These are written before Loading is built, so its first read already finds the
            // login; for user ann the saved token is push-token-ann.
            MySharedPreference prefs = new MySharedPreference(RuntimeEnvironment.getApplication());
            prefs.insertValInToPref("USER_DATA", "USER_NAME", user);
            prefs.insertValInToPref("USER_DATA", "USER_PASSWORD", password);
            prefs.insertValInToPref("USER_DATA", "USER_CHECK_AUTO_LOGIN", "1");
            prefs.insertValInToPref("VISITOR_DATA", "USER_TOKEN", "push-token-" + user);
        }
        // Long.getLong falls back to 4000 when the property is missing or is not a whole number.
        long settle = Long.getLong("start.settle", 4000);
        File dir = new File("target/start");
        dir.mkdirs();

        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName(RuntimeEnvironment.getApplication(), Loading.class.getName());
        ActivityController<? extends Activity> screen = Robolectric.buildActivity(Loading.class, intent).setup();
        for (int n = 1; n <= 12; n++) {
            Intent next = run(settle);
            // The screen printed is the one that ran during run(), even when it has just asked for
            // the next one.
            show(n, screen.get(), dir);
            if (next == null) {
                break;
            }
            // asSubclass throws ClassCastException when the named class is not an Activity, which
            // ends the run.
            Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            ActivityController<? extends Activity> previous = screen;
            // Pausing the old screen, setting up the new one, then stopping the old one follows
            // Android's order for moving forward; the old one is destroyed only if it called
            // finish().
            previous.pause();
            screen = Robolectric.buildActivity(type, next).setup();
            previous.stop();
            if (previous.get().isFinishing()) {
                previous.destroy();
            }
        }
    }

    /** Lets the main looper run until the app starts an activity, or until settle ms pass. */
    private Intent run(long settle) throws InterruptedException {
        long end = System.currentTimeMillis() + settle;
        while (System.currentTimeMillis() < end) {
            // idleFor moves the looper's clock on 50 ms and runs whatever falls due; the real
            // sleep gives background threads time to work. The default 4000 ms allows at most 80
            // rounds.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(50);
            // getNextStartedActivity removes the intent from the queue. An intent with no
            // component names no class to build, so it is dropped and the waiting goes on.
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null && next.getComponent() != null) {
                return next;
            }
        }
        return null;
    }

    private void show(int n, Activity activity, File dir) throws Exception {
        System.out.println("== screen " + n + ": " + activity.getClass().getName());
        View root = activity.getWindow().getDecorView();
        printTexts(root, "   ");
        // The latest dialog may belong to an earlier screen, so it is printed only while it is
        // still showing.
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("   dialog:");
            printTexts(dialog.getWindow().getDecorView(), "     ");
        }
        if (ShadowToast.shownToastCount() > toastsShown) {
            toastsShown = ShadowToast.shownToastCount();
            System.out.println("   toast: " + ShadowToast.getTextOfLatestToast());
        }
        // For n 3 and activity Loading the file is 03-Loading.png; %02d keeps the files in screen
        // order.
        File png = new File(dir, String.format("%02d-%s.png", n, activity.getClass().getSimpleName()));
        // Bitmap.createBitmap rejects a zero width or height, so a view that was never measured
        // still gets a 1 by 1 bitmap.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (OutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("   saved " + png);
    }

    private static void printTexts(View view, String indent) {
        // isShown is false when this view or any ancestor is not visible, so a hidden subtree is
        // skipped whole.
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            if (text.getText().length() > 0) {
                System.out.println(indent + text.getText().toString().replace("\n", " "));
            } else if (view instanceof EditText && text.getHint() != null) {
                System.out.println(indent + "[" + text.getHint() + "]");
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printTexts(group.getChildAt(i), indent);
            }
        }
    }
}
