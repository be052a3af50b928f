package application.etsserverconnection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import application.callbacks.ChatCallback;
import application.callbacks.MessageCallback;
import application.sharedpreference.MySharedPreference;

import com.galvitix.electroserver5.client.api.EsPublicMessageRequest;
import com.galvitix.electroserver5.client.extensions.api.value.EsObject;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.gameserver.GameServerStandIn;

/** A poker table's connection to the game server: connect, login, join, plugin messages, chat. */
@RunWith(RobolectricTestRunner.class)
public class TableServerConnectionTest {

    static <T> T next(BlockingQueue<T> queue) throws InterruptedException {
        T item = queue.poll(10, TimeUnit.SECONDS);
        assertNotNull("nothing arrived within 10 s", item);
        return item;
    }

    @Test
    public void connectsLogsInJoinsTheTableAndExchangesPluginMessages() throws Exception {
        GameServerStandIn server = GameServerStandIn.start();
        final BlockingQueue<EsObject> atServer = new LinkedBlockingQueue<EsObject>();
        GameServerStandIn.TableLogic poker = new GameServerStandIn.TableLogic() {
            @Override
            public void onJoin(GameServerStandIn.Player player, EsObject parameters) {
                atServer.add(parameters);
                player.send(new EsObject("a", "seated", "table", player.getTable().getTableId()));
            }

            @Override
            public void onPluginRequest(GameServerStandIn.Player player, EsObject parameters) {
                atServer.add(parameters);
                player.getTable().sendToAll(new EsObject("a", "echo", "from", player.getUserName(), "got", parameters));
            }
        };
        GameServerStandIn.TableLogic previous = server.register("Poker", poker);
        try {
            Context context = RuntimeEnvironment.getApplication();
            new MySharedPreference(context).insertValInToPref("TABLE_PREF", "TABLE_TEXAS_IP", "http://127.0.0.1:9899");
            TableServerConnection connection = new TableServerConnection(context);
            final BlockingQueue<EsObject> app = new LinkedBlockingQueue<EsObject>();
            final BlockingQueue<String> chat = new LinkedBlockingQueue<String>();
            connection.callback = new MessageCallback() {
                public void onMessage(EsObject message) {
                    app.add(message);
                }

                public void showDisconnectMessage(int errorCode) {
                }
            };
            connection.chatCallback = new ChatCallback() {
                public void onMessage(String message) {
                    chat.add(message);
                }

                public void onPrivateMessage(String message) {
                    chat.add("private " + message);
                }
            };

            connection.connect("alice", 42, "", "7");

            assertEquals("onConnectionResponse", next(app).getString("a"));
            assertEquals("onLoginResponse", next(app).getString("a"));
            assertTrue(connection.getUserName(), connection.getUserName().matches("alice#\\d+"));
            EsObject join = next(atServer);
            assertEquals("joinroom", join.getString("a"));
            assertEquals("7", join.getString("tableId"));
            assertEquals("Poker", join.getString("zoneId"));
            assertEquals("NDI=", join.getString("SID"));
            assertFalse(join.variableExists("gn"));
            EsObject seated = next(app);
            assertEquals("seated", seated.getString("a"));
            assertEquals("7", seated.getString("table"));

            EsObject bet = new EsObject("a", "bet", "amount", 250, "cards", new String[] {"AS", "KD"});
            bet.setEsObject("seat", new EsObject("no", 3, "sitout", false));
            connection.sendPluginRequest(bet);
            assertEquals(bet.toString(), next(atServer).toString());
            EsObject echo = next(app);
            assertEquals("echo", echo.getString("a"));
            assertEquals(connection.getUserName(), echo.getString("from"));
            assertEquals(bet.toString(), echo.getEsObject("got").toString());

            EsPublicMessageRequest line = new EsPublicMessageRequest();
            line.setMessage("good luck all");
            connection.sendChat(line);
            assertEquals("good luck all", next(chat));
        } finally {
            server.register("Poker", previous);
        }
    }
}
