/*
 * Checks that opening Accounts fetches the balance from the server. Play_chips is changed on the
 * backend record after login, so 4321 can reach the header only through a fresh request. The
 * header shows the value after the rs1 string, and the same value ends up stored under
 * USER_REAL_CHIPS.
 */
package application.http;

import static application.Host.idleUntil;
import static application.Host.loggedIn;
import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import application.menu.myaccount.Accounts;
import application.sharedpreference.MySharedPreference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.backend.BackendStandIn;
import valrorio.wyz.fun.R;

/** The header's balance, refreshed from the server when a screen opens. */
@RunWith(RobolectricTestRunner.class)
public class CommonRequestForUserBalanceTest {

    @Test
    public void headerShowsAndKeepsTheServersBalance() throws Exception {
        loggedIn("balanceuser");
        // Changed after login, so the value cannot come from the login reply.
        BackendStandIn.start().users.get("balanceuser").getAsJsonObject("userBalance").addProperty("Play_chips", "4321");
        Accounts accounts = Robolectric.buildActivity(Accounts.class).setup().get();
        TextView cash = (TextView) accounts.findViewById(R.id.cash);
        String expected = accounts.getString(R.string.rs1) + "4321";
        // Waits for the header text itself, because the value shows only once the reply has been
        // drawn.
        idleUntil(() -> expected.contentEquals(cash.getText()));
        assertEquals("4321", new MySharedPreference(accounts).getValFromPref("USER_DATA", "USER_REAL_CHIPS", ""));
    }
}
