/*
 * Feeds hand-written JSON replies to the static account-list parsers and checks three shapes: a
 * list with rows, an empty or missing list, and an error reply. For most parsers, an error reply
 * gives a single row that carries only the message rather than an empty list. Tickets are the
 * exception and give no rows, and the withdraw lookups give null when their list is missing.
 */
package application.jsonandparser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import application.beans.FunTransactionBean;
import application.beans.WithdrawCancleTransactionBean;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The parsers of the account lists, on rows, empty lists and error replies. */
@RunWith(RobolectricTestRunner.class)
public class AccountListParsersTest {

    /**
     * An error reply with a code and a message, shared by the tests below.
     */
    private static final String ERROR = "{\"error\":true,\"error_code\":201,\"message\":\"No such user\"}";

    @Test
    public void viewTransactionsReadRowsEmptyAndError() {
        List<FunTransactionBean> rows = ViewTransactionJSONParser.parseFeed("{\"error\":false,\"data\":{\"transactions\":[{\"transaction_id\":\"1\","
                + "\"Uid\":\"7\",\"datetime\":\"2024-01-02\",\"transaction_type\":\"Deposit\",\"amount\":\"100\",\"action_type\":\"Credit\",\"total_bal\":\"300\"}]}}");
        // The total_bal key is read into getTotal_balance; the key and the getter differ in name.
        assertEquals("300", rows.get(0).getTotal_balance());
        assertTrue(ViewTransactionJSONParser.parseFeed("{\"error\":false,\"data\":{\"transactions\":[]}}").isEmpty());
        List<FunTransactionBean> error = ViewTransactionJSONParser.parseFeed(ERROR);
        // The error becomes one row with the message and no other fields, so callers must check
        // the message before reading row data.
        assertEquals("No such user", error.get(0).getErrorMessage());
        assertNull(error.get(0).getDatetime());
    }

    @Test
    public void withdrawListsPickTheirArrayByCaller() {
        // The reply has one row under withdraws and an empty transactions array; the caller tag
        // decides which of the two is read.
        String reply = "{\"error\":false,\"data\":{\"withdraws\":[{\"Withdraw_id\":\"71\",\"Amount\":\"200\",\"Status\":\"Pending\","
                + "\"Comment\":\"\",\"Scratch_card_amt\":\"0\",\"Service_fee\":\"0\",\"Created_date\":\"2024-01-02\"}],\"transactions\":[]}}";
        List<WithdrawCancleTransactionBean> cancellable = WithdrawCancelJSONParser.parseFeed(reply, "WithdrawCancel");
        assertEquals("71", cancellable.get(0).getWithdraw_id());
        // A field missing from the row comes back as an empty string, not null.
        assertEquals("", cancellable.get(0).getIsAffiliateUser());
        // WithdrawHistory reads the empty transactions array, so the same reply gives no rows.
        assertTrue(WithdrawCancelJSONParser.parseFeed(reply, "WithdrawHistory").isEmpty());
        assertEquals("No such user", WithdrawCancelJSONParser.parseFeed(ERROR, "WithdrawCancel").get(0).getErrorMessage());
    }

    @Test
    public void aReplyWithoutItsListGivesNoRows() {
        // data is present but holds no list key.
        String none = "{\"error\":false,\"data\":{}}";
        assertTrue(ViewTransactionJSONParser.parseFeed(none).isEmpty());
        assertTrue(FunTransactionJSONParser.parseFeed(none).isEmpty());
        assertTrue(DepositJSONParser.parseFeed(none).isEmpty());
        assertTrue(BonusTransactionJSONParser.parseFeed(none).isEmpty());
        assertTrue(WithdrawCancelJSONParser.parseFeed(none, "WithdrawCancel").isEmpty());
        // WithdrawParser gives null rather than an empty list, so its callers must check for null.
        assertNull(WithdrawParser.parseBanks(none));
        assertNull(WithdrawParser.parseStates(none));
    }

    @Test
    public void ticketsAreOnePerRowAndNoneOnError() {
        List<TicketJSONClass> tickets = TicketJSONParser.parseFeed("{\"error\":false,\"data\":{\"transactions\":["
                + "{\"ticket_display_name\":\"A\",\"ticket_amount\":\"5\",\"created_date\":\"d\",\"expiry_date\":\"e\",\"status\":\"s\",\"comment\":\"c\"},"
                + "{\"ticket_display_name\":\"B\",\"ticket_amount\":\"9\",\"created_date\":\"d\",\"expiry_date\":\"e\",\"status\":\"s\",\"comment\":\"c\"}]}}");
        assertEquals(2, tickets.size());
        assertEquals("A", tickets.get(0).getTicket_display_name());
        assertTrue(TicketJSONParser.parseFeed("{\"error\":false,\"data\":{\"transactions\":[]}}").isEmpty());
        // Unlike the row parsers above, the ticket parser gives no rows on an error, so the
        // message is not passed on.
        assertTrue(TicketJSONParser.parseFeed(ERROR).isEmpty());
    }
}
