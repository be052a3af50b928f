/*
 * onCreate fills the shared view_transcations layout, asks for the history as request 0 when
 * online, and installs the spinner from trans in either case. The reply goes through
 * ViewTransactionJSONParser into FunTransactionBean items. Those are copied field by field into
 * ViewTransactionsJSONClass rows before reaching the adapter. The record text stays visible until
 * at least one real row exists.
 */
package application.menu.myaccount.viewtransactions;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import application.adapters.TransactionAdapterService;
import application.beans.FunTransactionBean;
import application.constants.PokaBungaConfig;
import application.http.RequestPackage;
import application.jsonandparser.ViewTransactionJSONParser;
import application.jsonandparser.ViewTransactionsJSONClass;
import application.log.MyLogger;
import application.menu.myaccount.AccountScreen;
import application.menu.myaccount.Accounts;

import java.util.ArrayList;
import java.util.List;

import valrorio.wyz.fun.R;

/**
 * The transactions hub: lists the user's cash transactions and, through its spinner, opens the
 * other transaction screens, FunTransaction among them.
 */
public class ViewTranscations extends AccountScreen {

    ListView list;
    TextView heading, records;

    /**
     * The spinner's entries (transactionSpinner). "View Transactions" is this screen and first, so
     * the initial selection keeps the user here.
     */
    String[] trans = new String[]
            {
                    "View Transactions", "Fun", "Deposits", "Bonus", "Cancel Withdrawals", "Withdrawals"
            };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentWithChrome(R.layout.view_transcations);
        list = (ListView) findViewById(R.id.list_transcations);
        records = (TextView) findViewById(R.id.record);
        heading = (TextView) findViewById(R.id.heading);
        // WithdrawCancel uses the same layout with its own title, so each screen writes its
        // heading here.
        heading.setText("View Transactions");

        if (isOnline()) {
            userTranscations(PokaBungaConfig.GET_USER_TRANSACTIONS);
        } else {
            MyLogger.toastMessage(ViewTranscations.this, getString(R.string.please_check_yourinternet));
        }

        // This runs in both branches, so the spinner is set up even when no request was sent.
        transactionSpinner(trans);
    }

    /**
     * Posts Uid with transaction_type "1" (cash; 2 deposits, 3 withdrawals and 5 fun have their
     * own screens) and transaction_history "3", as request 0.
     */
    private void userTranscations(String url) {
        RequestPackage requestPackage = new RequestPackage();
        requestPackage.setMethod("POST");
        requestPackage.setUri(url);
        requestPackage.setParam("Uid", uID);
        requestPackage.setParam("transaction_type", "1");
        requestPackage.setParam("transaction_history", "3");
        volleyRequest.requestStringService(url, 1, requestPackage, 0);
    }

    /**
     * Rows of ViewTransactionJSONParser go to TransactionAdapterService in its own holder; an error
     * reply's message takes the place of the "no records" text.
     */
    @Override
    public void onResponce(String result, String url, int requestId) {
        if (requestId == 0 && result != null) {
            List<FunTransactionBean> beans = ViewTransactionJSONParser.parseFeed(result);
            // A null parse result leaves the screen unchanged.
            if (beans == null) {
                return;
            }
            List<ViewTransactionsJSONClass> rows = new ArrayList<ViewTransactionsJSONClass>();
            for (FunTransactionBean bean : beans) {
                // An item with a null datetime is not a row. Its error message goes into the
                // record text and the loop moves on, so with several such items the last message
                // wins.
                if (bean.getDatetime() == null) {
                    records.setText(bean.getErrorMessage());
                    continue;
                }
                ViewTransactionsJSONClass row = new ViewTransactionsJSONClass();
                // Five fields are copied; total_bal is filled from getTotal_balance.
                row.setdatetime(bean.getDatetime());
                row.settransaction_type(bean.getTransaction_type());
                row.setamount(bean.getAmount());
                row.setaction_type(bean.getAction_type());
                row.settotal_bal(bean.getTotal_balance());
                rows.add(row);
            }
            // If no valid rows exist, no adapter is set, so the list keeps its earlier content and
            // the record text stays visible.
            if (!rows.isEmpty()) {
                // INVISIBLE rather than GONE keeps the record view's space in the layout.
                records.setVisibility(View.INVISIBLE);
                list.setAdapter(new TransactionAdapterService(ViewTranscations.this, R.layout.transaction_list, rows));
            }
        }
    }

    /**
     * Back starts Accounts, as on the other transaction screens.
     */
    @Override
    public void onBackPressed() {
        // Starts Accounts without calling super or finish(), so this screen stays on the back
        // stack beneath it.
        startActivity(new Intent(ViewTranscations.this, Accounts.class));
    }
}
