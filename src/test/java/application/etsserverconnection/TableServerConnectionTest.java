package application.etsserverconnection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.content.Context;

import application.callbacks.MessageCallback;
import application.sharedpreference.MySharedPreference;

import com.galvitix.electroserver5.client.extensions.api.value.EsObject;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.gameserver.GameServerStandIn;

/** What a poker table's connection asks the game server when it joins: the table, the zone and the session id. */
@RunWith(RobolectricTestRunner.class)
public class TableServerConnectionTest {

    @Test
    public void joinNamesTheTableTheZoneAndTheEncodedSession() throws Exception {
        GameServerStandIn server = GameServerStandIn.start();
        // A thread-safe queue hands the join from the server side to the waiting test thread.
        final BlockingQueue<EsObject> joins = new LinkedBlockingQueue<EsObject>();
        // register returns the logic it replaces, which is kept so it can be restored.
        GameServerStandIn.TableLogic previous = server.register("Poker", new GameServerStandIn.TableLogic() {
            @Override
            public void onJoin(GameServerStandIn.Player player, EsObject parameters) {
                joins.add(parameters);
            }

            @Override
            public void onPluginRequest(GameServerStandIn.Player player, EsObject parameters) {
            }
        });
        try {
            Context context = RuntimeEnvironment.getApplication();
            // The table address is written under TABLE_TEXAS_IP before the connection is
            // constructed.
            new MySharedPreference(context).insertValInToPref("TABLE_PREF", "TABLE_TEXAS_IP", "http://127.0.0.1:9899");
            TableServerConnection connection = new TableServerConnection(context);
            // This callback does nothing; the assertions look only at the join.
            connection.callback = new MessageCallback() {
                public void onMessage(EsObject message) {
                }

                public void showDisconnectMessage(int errorCode) {
                }
            };
            // The fourth argument is the one that comes back as tableId below.
            connection.connect("alice", 42, "", "7");

            // poll waits up to 10 s and returns null on timeout, which the next line turns into a
            // clear failure.
            EsObject join = joins.poll(10, TimeUnit.SECONDS);
            assertNotNull("no join within 10 s", join);
            assertEquals("joinroom", join.getString("a"));
            assertEquals("7", join.getString("tableId"));
            assertEquals("Poker", join.getString("zoneId"));
            // SID is compared in the encoded form the connection sends, not as a raw argument of
            // connect.
            assertEquals("NDI=", join.getString("SID"));
            // The join for this call carries no gn field at all.
            assertFalse(join.variableExists("gn"));
        } finally {
            // Runs even when an assertion fails, so the shared server always gets its Poker logic
            // back.
            server.register("Poker", previous);
        }
    }
}
