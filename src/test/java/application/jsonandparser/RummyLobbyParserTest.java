/*
 * Tests RummyLobbyParser on the lobby's poll replies. The a field chooses which list is read
 * (TableList for lb, mygames for updates) and is copied into each row's action type. Missing
 * fields get defaults, "0" for Min_players and an empty string for speed. An unknown action gives
 * an empty list, while a malformed row or text that is not JSON gives null.
 */
package application.jsonandparser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The rummy lobby poll reply, as the lobby hands it to the parser. */
@RunWith(RobolectricTestRunner.class)
public class RummyLobbyParserTest {

    @Test
    public void lobbyRowsAndMyTablesKeepTheirActionAndDefaultMissingFields() {
        List<RummyLobbyClass> rows = RummyLobbyParser.parseFeed("{\"a\":\"lb\",\"TableList\":[{\"Game_id\":\"7\","
                + "\"Name\":\"Points 1\",\"Max_players\":\"6\",\"speed\":\"Regular\"}]}");
        assertEquals(1, rows.size());
        assertEquals("lb", rows.get(0).getAction_type());
        assertEquals("Points 1", rows.get(0).getName());
        assertEquals("Regular", rows.get(0).getSpeed());
        // Min_players is missing here, so it defaults to "0".
        assertEquals("0", rows.get(0).getMin_players());

        rows = RummyLobbyParser.parseFeed("{\"a\":\"updates\",\"mygames\":[{\"Game_id\":\"3\",\"Min_players\":\"2\"}]}");
        assertEquals("updates", rows.get(0).getAction_type());
        // speed is missing from this row, so it defaults to an empty string rather than "0".
        assertEquals("", rows.get(0).getSpeed());
        assertEquals("2", rows.get(0).getMin_players());
    }

    @Test
    public void unknownActionIsEmptyAndMalformedRowIsNull() {
        assertTrue(RummyLobbyParser.parseFeed("{\"a\":\"other\"}").isEmpty());
        // A ptlist row with only Name makes the whole result null, not a partial list.
        assertNull(RummyLobbyParser.parseFeed("{\"a\":\"PT\",\"ptlist\":[{\"Name\":\"x\"}]}"));
        assertNull(RummyLobbyParser.parseFeed("not json"));
    }
}
