/*
 * Drives the withdrawal screens end to end under Robolectric. Each test gives the signed-in user a
 * cash balance, enters an amount on Withdraw and fills one payout form on WithdrawBanking. It then
 * builds each following screen from the intent its predecessor started, so a click that starts
 * nothing makes nextStarted fail the test. Helpers share no state, but order inside a test matters
 * because each screen exists only after the previous click. Server answers arrive asynchronously,
 * so every read of a server-filled view is guarded by idleUntil with a condition that shows the
 * answer was applied.
 */
package application.menu.myaccount.withdraw;

import static application.Host.idleUntil;
import static application.Host.idleUntilAnswered;
import static application.Host.nextStarted;
import static application.Host.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.Spinner;

import application.SignedInUser;
import application.sharedpreference.MySharedPreference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import valrorio.wyz.fun.R;

/** The withdrawal chain: amount, details, confirmation with the deductions, receipt. */
@RunWith(RobolectricTestRunner.class)
public class WithdrawTest {

    /** An amount as the screens show it, after the currency string. */
    private static String rs(String amount) {
        // The prefix is read from the app's own R.string.Rs resource, so expected amounts follow
        // the currency text the screens use; rs("1000") is that text followed by 1000.
        return RuntimeEnvironment.getApplication().getString(R.string.Rs) + amount;
    }

    private static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    /** A user with this much real cash (a fixture: the app cannot add cash). */
    private static SignedInUser withCash(String realChips) throws Exception {
        // The balance is written into the JSON object returned by record(); the second test relies
        // on later changes to that object being what the app reads on its next request.
        SignedInUser user = SignedInUser.login();
        user.record().getAsJsonObject("userBalance").addProperty("Real_chips", realChips);
        return user;
    }

    /** The amount screen once its balances arrived. */
    private static Withdraw amountScreen() {
        // setup() takes the activity through create, start and resume; the balances are filled in
        // afterwards by the server's answer.
        final Withdraw screen = Robolectric.buildActivity(Withdraw.class).setup().get();
        // Every balance these tests set (5000, 20000, 3000, 700) ends in 0, which is what this
        // condition waits for.
        idleUntil(() -> text(screen, R.id.tvBalance).endsWith("0"));
        return screen;
    }

    /**
     * Goes through the amount screen as a user would, so WithdrawBanking receives the extras
     * Withdraw puts on its intent rather than hand-made ones.
     */
    private static WithdrawBanking details(String amount) {
        Withdraw screen = amountScreen();
        type(screen, R.id.etBalance, amount);
        screen.findViewById(R.id.btnNext).performClick();
        return Robolectric.buildActivity(WithdrawBanking.class, nextStarted(WithdrawBanking.class)).setup().get();
    }

    private static void pick(Activity screen, int spinnerId, int position) {
        final Spinner spinner = screen.findViewById(spinnerId);
        // The spinner's entries load asynchronously, so the test waits until the adapter exists
        // and holds an entry at position before selecting it.
        idleUntil(() -> spinner.getAdapter() != null && spinner.getAdapter().getCount() > position);
        spinner.setSelection(position);
        // The selection is awaited too, so the form reads the chosen entry when its proceed button
        // is clicked.
        idleUntil(() -> spinner.getSelectedItemPosition() == position);
    }

    /**
     * Builds the screen the previous click started, from that very intent, so its extras reach it
     * unchanged.
     */
    private static <T extends Activity> T open(Class<T> screen) {
        return Robolectric.buildActivity(screen, nextStarted(screen)).setup().get();
    }

    @Test
    public void bankWithdrawalFromAmountToReceipt() throws Exception {
        // 5000 of cash covers the 1000 asked for, so no amount rule refuses it.
        withCash("5000");
        WithdrawBanking details = details("1000");
        // Position 1 of the bank list is the entry the receipt later shows as "State Bank of
        // India".
        pick(details, R.id.addBankSpinner, 1);
        type(details, R.id.olPayeeName, "Asha Rao");
        type(details, R.id.olAccountNumber, "123456789012");
        type(details, R.id.olIFSC, "SBIN0001234");
        details.findViewById(R.id.olBtnProceed).performClick();

        final WithdrawConformation confirm = open(WithdrawConformation.class);
        // For a 1000 bank withdrawal the final amount equals the amount asked, so no fee or TDS is
        // taken at this size.
        idleUntil(() -> text(confirm, R.id.final_withdraw_amount).equals(rs("1000")));
        confirm.findViewById(R.id.btnConfirm).performClick();

        final WithdrawSuccess receipt = open(WithdrawSuccess.class);
        // An empty reference id means the payout answer has not been applied yet.
        idleUntil(() -> !text(receipt, R.id.tvReferenceId).isEmpty());
        assertEquals("State Bank of India", text(receipt, R.id.tvBank));
        assertEquals("Asha Rao", text(receipt, R.id.tvPayeeName));
        assertEquals("SBIN0001234", text(receipt, R.id.tvIFSC));
        assertEquals(rs("1000"), text(receipt, R.id.tvFinalWithdrawAmount));
    }

    @Test
    public void confirmBeforeTheDeductionsCameAsksForThemAgain() throws Exception {
        // 100 of cash is below the 1000 stored next, so the first deductions request is refused.
        SignedInUser user = withCash("100");
        // The confirmation is opened directly with a hand-made ONLINE_JSON extra; the amount is
        // not on that intent and comes from the APP_DATA preference under APP_WITHDRAW_AMOUNT.
        new MySharedPreference(RuntimeEnvironment.getApplication()).insertValInToPref("APP_DATA", "APP_WITHDRAW_AMOUNT", "1000");
        final WithdrawConformation confirm = Robolectric.buildActivity(WithdrawConformation.class,
                new Intent(RuntimeEnvironment.getApplication(), WithdrawConformation.class).putExtra("ONLINE_JSON",
                        "{\"payee_name\":\"Asha Rao\",\"account_number\":\"1234\",\"ifsc_code\":\"SBIN0001234\",\"bank_id\":\"SBIN\"}"))
                .setup().get();
        // The refused request is allowed to finish before the balance is raised, so the raise
        // cannot make that first request succeed.
        idleUntilAnswered(); // refused: the balance is below the amount
        user.record().getAsJsonObject("userBalance").addProperty("Real_chips", "5000");
        // With no deductions loaded, this first click must not go on to the receipt; the toast
        // shows the screen asks for them again instead.
        confirm.findViewById(R.id.btnConfirm).performClick();
        assertEquals("Please wait, fetching deductions...", ShadowToast.getTextOfLatestToast());
        idleUntil(() -> text(confirm, R.id.final_withdraw_amount).equals(rs("1000")));
        // Only this second click, after the deductions arrived, starts WithdrawSuccess.
        confirm.findViewById(R.id.btnConfirm).performClick();
        nextStarted(WithdrawSuccess.class);
    }

    @Test
    public void chequeWithdrawalPaysItsFeeAndShowsTheAddress() throws Exception {
        withCash("20000");
        WithdrawBanking details = details("12000");
        // Position 2 of the state list is chosen; the receipt checks do not include the state.
        pick(details, R.id.addStateSpinner, 2);
        type(details, R.id.chPayeeName, "Ravi Kumar");
        type(details, R.id.chAddress1, "1 MG Road");
        type(details, R.id.chAddress2, "Flat 2");
        type(details, R.id.chCity, "Panaji");
        type(details, R.id.chPincode, "403001");
        details.findViewById(R.id.chBtnProceed).performClick();

        // 12000 asked, minus the 50 cheque fee, minus 600 TDS (30% of 12000 − 10000 = 2000) leaves
        // 11350 as the final amount.
        final WithdrawChequeConformation confirm = open(WithdrawChequeConformation.class);
        // a cheque costs 50, and 30% TDS is kept on the 2000 above 10000
        idleUntil(() -> text(confirm, R.id.final_withdraw_amount).equals(rs("11350")));
        assertEquals(rs("600"), text(confirm, R.id.tds_deduction_fee));
        confirm.findViewById(R.id.btnConfirm).performClick();

        final WithdrawChequeSuccess receipt = open(WithdrawChequeSuccess.class);
        idleUntil(() -> !text(receipt, R.id.tvReferenceId).isEmpty());
        // The two address lines are joined with one space on the receipt.
        assertEquals("1 MG Road Flat 2", text(receipt, R.id.tvAddress));
        assertEquals("Panaji", text(receipt, R.id.tvCity));
        // The cheque receipt shows the fee and the final amount as bare numbers, without the
        // prefix the confirmation screen uses.
        assertEquals("50", text(receipt, R.id.tvProcessFee));
        assertEquals("11350", text(receipt, R.id.tvFinalWithdrawAmount));
    }

    @Test
    public void affiliateWithdrawalGoesToTheAffiliateAccount() throws Exception {
        SignedInUser user = withCash("3000");
        // Setting affiliate_type to "1" on the user's record makes WithdrawBanking show the
        // affiliate form, whose payee is the user's own username.
        user.record().addProperty("affiliate_type", "1");
        WithdrawBanking details = details("500");
        assertEquals(user.username, text(details, R.id.tvAfflicateName));
        details.findViewById(R.id.AlBtnProceed).performClick();

        final WithdrawAffiliateAsk confirm = open(WithdrawAffiliateAsk.class);
        // endsWith is used instead of equals with rs, so only the trailing 500 is checked.
        idleUntil(() -> text(confirm, R.id.final_withdraw_amount).endsWith("500"));
        confirm.findViewById(R.id.btnConfirm).performClick();

        final WithdraeAffiliateFinal receipt = open(WithdraeAffiliateFinal.class);
        idleUntil(() -> !text(receipt, R.id.tvReferenceId).isEmpty());
        assertEquals(user.username, text(receipt, R.id.tvPayeeName));
    }

    @Test
    public void amountAndBankDetailsRulesRefuse() throws Exception {
        withCash("700");
        Withdraw screen = amountScreen();
        EditText amount = screen.findViewById(R.id.etBalance);
        // Each pair is an input and the error the amount field must show: 150 is below 200,
        // non-numeric "abc" gets the same minimum message, 100001 is above 100000, and 701 exceeds
        // the 700 balance by one.
        String[][] refused = {{"150", "Withdraw amount should be more than Rs 200"}, {"abc", "Withdraw amount should be more than Rs 200"},
                {"100001", "Withdraw amount should be less than 100000"}, {"701", "You don't have enough balance to withdraw"}};
        for (String[] rule : refused) {
            amount.setText(rule[0]);
            screen.findViewById(R.id.btnNext).performClick();
            // The input is the assertion message, so a failure names the rule that broke;
            // String.valueOf turns a missing error into "null" so it fails visibly.
            assertEquals(rule[0], rule[1], String.valueOf(amount.getError()));
        }
        // None of the refused amounts may have started the details screen.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        // 700 equals the balance exactly and is accepted, so the balance limit is inclusive.
        amount.setText("700");
        screen.findViewById(R.id.btnNext).performClick();
        WithdrawBanking details = Robolectric.buildActivity(WithdrawBanking.class, nextStarted(WithdrawBanking.class)).setup().get();
        pick(details, R.id.addBankSpinner, 2);
        type(details, R.id.olPayeeName, "Asha Rao");
        type(details, R.id.olAccountNumber, "99887766");
        // This IFSC differs from the accepted one below only in its fifth character, 1 instead of
        // 0, and is refused with a toast.
        type(details, R.id.olIFSC, "HDFC1001234");
        details.findViewById(R.id.olBtnProceed).performClick();
        assertEquals("Invalid IFSC", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        type(details, R.id.olIFSC, "HDFC0001234");
        details.findViewById(R.id.olBtnProceed).performClick();
        Intent confirm = nextStarted(WithdrawConformation.class);
        // The confirmation receives the payout details as a JSON string in ONLINE_JSON, whose
        // bank_id here is HDFC.
        assertTrue(confirm.getStringExtra("ONLINE_JSON").contains("\"bank_id\":\"HDFC\""));
    }
}
