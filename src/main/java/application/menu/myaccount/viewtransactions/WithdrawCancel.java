/*
 * Fetches the user's withdrawals as request 0 and hands the parsed list, unfiltered, to
 * WithdrawCancelAdapterService, which draws each row with activity_cancel_withdraw. It reuses the
 * view_transcations layout and its heading, record and list ids, and supplies its own spinner
 * entries. Whether a reply holds data or an error is judged from the first bean alone.
 */
package application.menu.myaccount.viewtransactions;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import application.adapters.WithdrawCancelAdapterService;
import application.beans.WithdrawCancleTransactionBean;
import application.constants.PokaBungaConfig;
import application.http.RequestPackage;
import application.jsonandparser.WithdrawCancelJSONParser;
import application.log.MyLogger;
import application.menu.myaccount.AccountScreen;
import application.menu.myaccount.Accounts;

import java.util.List;

import valrorio.wyz.fun.R;

/**
 * Lists the withdrawals the user can still cancel; each row's cancel button is handled by
 * WithdrawCancelAdapterService. The class name is what WithdrawCancelJSONParser reads to pick the
 * "withdraws" array, so it must stay WithdrawCancel.
 */
public class WithdrawCancel extends AccountScreen {

    TextView records, heading;
    ListView list;
    /**
     * Replaced on every reply; the adapter gets this same list object.
     */
    List<WithdrawCancleTransactionBean> withdrawCancleTransactionBeanList;

    /**
     * The spinner's entries (transactionSpinner); the first is this screen.
     */
    String[] trans = {"Cancel Withdrawals", "View Transactions", "Deposits", "Bonus", "Withdrawals"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentWithChrome(R.layout.view_transcations);
        list = (ListView) findViewById(R.id.list_transcations);
        records = (TextView) findViewById(R.id.record);
        heading = (TextView) findViewById(R.id.heading);
        heading.setText("Cancel Withdrawals");

        if (isOnline()) {
            requestWithdraws(PokaBungaConfig.GET_WITHDRAW_HISTORY);
        } else {
            // Offline, only the request is skipped; the spinner is still installed below.
            MyLogger.toastMessage(this, "Please check your Internet Connection");
        }

        transactionSpinner(trans);
    }

    // requests the user's withdrawals, as request 0
    private void requestWithdraws(String uri) {
        RequestPackage p = new RequestPackage();
        p.setMethod("POST");
        p.setUri(uri);
        p.setParam("Uid", uID);
        volleyRequest.requestStringService(uri, 1, p, 0);
    }

    /**
     * A parsed list of withdrawals fills the list; an error reply's message takes the place of
     * the "no records" text.
     */
    public void onResponce(String responce, String requestTag, int requestid) {
        if (requestid == 0 && responce != null) {
            // getClass() gives the runtime class, so a subclass of this screen would pass its own
            // simple name to the parser.
            withdrawCancleTransactionBeanList = WithdrawCancelJSONParser.parseFeed(responce, this.getClass().getSimpleName());
            // A null or empty result changes nothing on screen.
            if (withdrawCancleTransactionBeanList == null || withdrawCancleTransactionBeanList.isEmpty()) {
                return;
            }
            WithdrawCancleTransactionBean first = withdrawCancleTransactionBeanList.get(0);
            // A first bean with no withdraw id is taken as the error entry, and the rest of the
            // list is ignored.
            if (first.getWithdraw_id() == null) {
                records.setText(first.getErrorMessage());
            } else {
                // INVISIBLE keeps the record view's space while the list is shown.
                records.setVisibility(View.INVISIBLE);
                list.setAdapter(new WithdrawCancelAdapterService(this, R.layout.activity_cancel_withdraw, withdrawCancleTransactionBeanList));
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Starts Accounts without finishing, so this screen stays on the back stack.
        startActivity(new Intent(this, Accounts.class));
    }
}
