/*
 * Checks the ElectroServer client's binary message path in two ways. The first test encodes an
 * EsPluginRequest with MessageTranslator.toByteArray and decodes it with toEsMessage, with no
 * socket involved, comparing a nested EsObject that holds every data type. The second test
 * connects a real ElectroServer engine over TCP to GameServerStandIn with a compression threshold
 * of 64. It logs in, joins a table, and sends a large object to a handler that sends it straight
 * back. Inbox carries events from the engine's reader thread to the test thread through a blocking
 * queue.
 */
package com.galvitix.electroserver5.client.server;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.galvitix.electroserver5.client.ElectroServer;
import com.galvitix.electroserver5.client.api.EsConnectionResponse;
import com.galvitix.electroserver5.client.api.EsDataType;
import com.galvitix.electroserver5.client.api.EsLoginRequest;
import com.galvitix.electroserver5.client.api.EsLoginResponse;
import com.galvitix.electroserver5.client.api.EsMessageType;
import com.galvitix.electroserver5.client.api.EsPluginMessageEvent;
import com.galvitix.electroserver5.client.api.EsPluginRequest;
import com.galvitix.electroserver5.client.connection.AvailableConnection;
import com.galvitix.electroserver5.client.connection.TransportType;
import com.galvitix.electroserver5.client.extensions.api.value.EsObject;
import com.galvitix.electroserver5.client.extensions.api.value.Number;

import java.util.Arrays;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.Test;

import standin.gameserver.GameServerStandIn;

public class MessageTranslatorTest {

    /** An EsObject holding every data type, long names, long strings and arrays, nested twice. */
    static EsObject everyType(int depth) {
        // Each level adds one nested copy, plus an array holding another copy and an empty
        // EsObject. everyType(2) therefore contains two depth-1 copies and four depth-0 copies,
        // and recursion stops at depth 0.
        EsObject o = new EsObject();
        o.setInteger("int", -123456789);
        // Non-ASCII characters check that string encoding round-trips multi-byte text.
        o.setString("string", "héllo wörld ♠♥");
        o.setDouble("double", -1.5e300);
        o.setFloat("float", 3.25f);
        o.setBoolean("boolean", true);
        o.setByte("byte", (byte) -7);
        o.setChar("char", 'Ж');
        // Extreme values (MIN_VALUE + 1, -1.5e300, -32000) are compared exactly after decoding.
        o.setLong("long", Long.MIN_VALUE + 1);
        o.setShort("short", (short) -32000);
        // An int passed to setNumber reads back through getValue as the double 17.0.
        o.setNumber("number", 17);
        o.setIntegerArray("ints", new int[] {0, -1, Integer.MAX_VALUE});
        o.setStringArray("strings", new String[] {"", "a", repeat('s', 70)});
        o.setDoubleArray("doubles", new double[] {0.1, -2.5});
        o.setFloatArray("floats", new float[] {1.5f, -0.25f});
        o.setBooleanArray("booleans", new boolean[] {true, false, true});
        o.setByteArray("bytes", new byte[] {-128, 0, 127});
        o.setCharArray("chars", new char[] {'a', '€'});
        o.setLongArray("longs", new long[] {Long.MAX_VALUE, -2});
        o.setShortArray("shorts", new short[] {Short.MIN_VALUE, 5});
        o.setNumberArray("numbers", new Number[] {new Number(2.5), new Number(-3L)});
        // An empty array must decode to length 0, not null.
        o.setIntegerArray("empty", new int[0]);
        // A 100-character key and a 20000-character value test long names and strings.
        o.setString(repeat('n', 100), repeat('v', 20000));
        int[] many = new int[300];
        for (int i = 0; i < many.length; i++) {
            // The values are i * 1000, so the last of the 300 is 299000, which the first test
            // reads back.
            many[i] = i * 1000;
        }
        o.setIntegerArray("many", many);
        if (depth > 0) {
            o.setEsObject("nested", everyType(depth - 1));
            o.setEsObjectArray("nestedArray", new EsObject[] {everyType(depth - 1), new EsObject()});
        }
        return o;
    }

    static String repeat(char c, int n) {
        char[] chars = new char[n];
        Arrays.fill(chars, c);
        return new String(chars);
    }

    @Test
    public void pluginRequestWithEveryDataTypeSurvivesTheTranslator() throws Exception {
        EsObject sent = everyType(2);
        EsPluginRequest request = new EsPluginRequest();
        request.setPluginName("Poker");
        request.setRoomId(4);
        request.setZoneId(2);
        request.setParameters(sent);

        // Encodes with message number 321 and decodes straight back, so any mismatch comes from
        // the translator alone.
        EsPluginRequest got = (EsPluginRequest) MessageTranslator.toEsMessage(MessageTranslator.toByteArray(request, 321));

        assertEquals(EsMessageType.PluginRequest, got.getMessageType());
        assertEquals(321, got.getMessageNumber());
        assertEquals("Poker", got.getPluginName());
        assertEquals(4, got.getRoomId());
        assertEquals(2, got.getZoneId());
        EsObject back = got.getParameters();
        // The printed form compares keys and values. The asserts below check what text could hide.
        assertEquals(sent.toString(), back.toString());
        // values the printout could hide: types, exact bits, order, nesting
        assertEquals(EsDataType.Number, back.getDataType("number"));
        // A delta of 0 demands the exact double.
        assertEquals(17.0, back.getNumber("number").getValue(), 0);
        assertEquals(EsDataType.Character, back.getDataType("char"));
        assertEquals('Ж', back.getChar("char"));
        assertEquals(Long.MIN_VALUE + 1, back.getLong("long"));
        assertEquals(-1.5e300, back.getDouble("double"), 0);
        assertArrayEquals(new byte[] {-128, 0, 127}, back.getByteArray("bytes"));
        assertEquals(-3.0, back.getNumberArray("numbers")[1].getValue(), 0);
        assertEquals(repeat('v', 20000), back.getString(repeat('n', 100)));
        assertEquals(299000, back.getIntegerArray("many")[299]);
        assertEquals(0, back.getIntegerArray("empty").length);
        EsObject[] array = back.getEsObjectArray("nestedArray");
        assertEquals(2, array.length);
        // The empty EsObject in the array survives as a present element with no entries.
        assertEquals(0, array[1].getSize());
        assertEquals("héllo wörld ♠♥", back.getEsObject("nested").getEsObject("nested").getString("string"));
        // Equal entry counts show that no top-level key was dropped or added.
        assertEquals(sent.getSize(), back.getSize());
    }

    /** Catches what the engine hands its listeners, on the connection's reader thread. */
    public static class Inbox {
        /**
         * The queue is thread-safe, so the reader thread can add while the test thread polls.
         */
        final BlockingQueue<Object> messages = new LinkedBlockingQueue<Object>();

        /**
         * The engine finds these overloads through the method name "on" and the event class given
         * to addEventListener.
         */
        public void on(EsConnectionResponse m) {
            messages.add(m);
        }

        public void on(EsLoginResponse m) {
            messages.add(m);
        }

        public void on(EsPluginMessageEvent m) {
            messages.add(m);
        }

        @SuppressWarnings("unchecked")
        <T> T next(Class<T> type) throws InterruptedException {
            // poll returns null after 10 seconds, so the assert names the type that never came.
            Object m = messages.poll(10, TimeUnit.SECONDS);
            assertNotNull("no " + type.getSimpleName() + " within 10 s", m);
            // The failure message is the class that actually arrived.
            assertTrue(m.getClass().getSimpleName(), type.isInstance(m));
            return (T) m;
        }
    }

    @Test
    public void compressedMessagesGoBothWaysThroughTheEngine() throws Exception {
        GameServerStandIn server = GameServerStandIn.start();
        GameServerStandIn.TableLogic echo = (player, parameters) -> player.send(parameters);
        // register returns the handler it replaces, which the finally block puts back.
        GameServerStandIn.TableLogic previous = server.register("Compressed", echo);
        server.compressionThreshold = 64;
        try {
            ElectroServer es = new ElectroServer();
            Inbox inbox = new Inbox();
            // Listeners are added before connect so that the ConnectionResponse is not missed.
            es.getEngine().addEventListener(EsMessageType.ConnectionResponse, inbox, "on", EsConnectionResponse.class);
            es.getEngine().addEventListener(EsMessageType.LoginResponse, inbox, "on", EsLoginResponse.class);
            es.getEngine().addEventListener(EsMessageType.PluginMessageEvent, inbox, "on", EsPluginMessageEvent.class);
            Server s = new Server("server1");
            AvailableConnection ac = new AvailableConnection("127.0.0.1", GameServerStandIn.PORT, TransportType.BinaryTCP);
            s.addAvailableConnection(ac);
            es.getEngine().addServer(s);
            // connect returns without waiting; the outcome arrives as an event in Inbox.
            es.getEngine().connect(s, ac);

            EsConnectionResponse connected = inbox.next(EsConnectionResponse.class);
            assertTrue(connected.isSuccessful());
            // The threshold set on the server is reported back to the client in the connection
            // response's protocol configuration.
            assertEquals(64, connected.getProtocolConfiguration().getMessageCompressionThreshold());
            EsLoginRequest login = new EsLoginRequest();
            login.setUserName("zip");
            es.getEngine().send(login);
            assertEquals("zip", inbox.next(EsLoginResponse.class).getUserName());

            EsObject join = new EsObject();
            join.setString("a", "joinroom");
            join.setString("tableId", "z1");
            EsPluginRequest joinRequest = new EsPluginRequest();
            joinRequest.setPluginName("Compressed");
            joinRequest.setParameters(join);
            // The join is sent without waiting for any reply.
            es.getEngine().send(joinRequest);

            // everyType(1) includes a 20000-character string, far above the threshold of 64.
            EsObject big = everyType(1);
            EsPluginRequest request = new EsPluginRequest();
            request.setPluginName("Compressed");
            request.setParameters(big);
            es.getEngine().send(request);
            // The first PluginMessageEvent must be the echo of the large object.
            EsPluginMessageEvent echoed = inbox.next(EsPluginMessageEvent.class);
            assertEquals("Compressed", echoed.getPluginName());
            assertEquals(big.toString(), echoed.getParameters().toString());
        } finally {
            // These runs whether the test passes or fails: the threshold goes back to -1 and the
            // earlier handler, possibly null, is restored.
            server.compressionThreshold = -1;
            server.register("Compressed", previous);
        }
    }
}
