package application.menu.myaccount;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import application.sharedpreference.MySharedPreference;

import com.google.gson.JsonObject;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

import standin.backend.AccountPaths;
import standin.backend.BackendStandIn;

/** Test help for the account screens: a user signed in on the backend stand-in, and waiting for replies. */
public class AccountUser {

    private static final AtomicInteger next = new AtomicInteger(9001);

    /** A new user on the stand-in, with USER_DATA stored as login leaves it; returns the stand-in's user. */
    public static JsonObject signIn(Context context) throws Exception {
        BackendStandIn b = BackendStandIn.start();
        String uid = String.valueOf(next.getAndIncrement());
        JsonObject balance = new JsonObject();
        for (String key : new String[]{"Play_chips", "Real_chips", "Loyalitiy_chips", "Locked_rake"}) {
            balance.addProperty(key, "0");
        }
        balance.addProperty("Leader_board", 0);
        balance.addProperty("Vip_level", "2");
        JsonObject bonus = new JsonObject();
        bonus.addProperty("Bonous_available", "0");
        bonus.addProperty("Bonous_released", "0");
        bonus.addProperty("Bonous_pending", "0");
        balance.add("bonus", bonus);
        JsonObject user = new JsonObject();
        user.addProperty("Uid", uid);
        user.addProperty("Username", "player" + uid);
        user.addProperty("password", "secret1");
        user.addProperty("Session_id", Integer.parseInt(uid));
        user.addProperty("Mobile_number", "9000000000");
        user.addProperty("Mobile_status", "Y");
        user.addProperty("Email_status", "Y");
        user.addProperty("Status", "Y");
        user.add("userBalance", balance);
        b.users.put("player" + uid, user);
        AccountPaths.entry(user, "fun", "Signup Chips", "Credit", 10000); // the fun chips registering gives
        MySharedPreference prefs = new MySharedPreference(context);
        prefs.insertValInToPref("USER_DATA", "USER_ID", uid);
        prefs.insertValInToPref("USER_DATA", "USER_NAME", "player" + uid);
        prefs.insertValInToPref("USER_DATA", "USER_SESSION_ID", uid);
        prefs.insertValInToPref("USER_DATA", "USER_PASSWORD", "secret1");
        prefs.insertValInToPref("USER_DATA", "USER_MOBILE_NUMBER", "9000000000");
        return user;
    }

    /** Lets the main looper run while the stand-in answers, until the condition holds (10 s at most). */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("timed out", condition.getAsBoolean());
    }

    /** The text of a view of the screen. */
    public static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The text of view id in row position of the list once it has rows. */
    public static String rowText(ListView list, int position, int id) throws InterruptedException {
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() > position);
        View row = list.getAdapter().getView(position, null, list);
        return ((TextView) row.findViewById(id)).getText().toString();
    }
}
