/*
 * Sends two calls together and fills the screen from whichever replies arrive, told apart by
 * request id. Both calls post the stored user id. The balance reply also refreshes the stored cash
 * chips that the shared header reads.
 */
package application.menu.myaccount.accountoverview;

import android.os.Bundle;
import android.widget.TextView;

import application.beans.GetBalanceBean;
import application.constants.PokaBungaConfig;
import application.http.RequestPackage;
import application.jsonandparser.AccountClass;
import application.jsonandparser.AccountParser;
import application.jsonandparser.GetBalanceParserNew;
import application.log.MyLogger;
import application.menu.myaccount.AccountScreen;

import java.util.List;

import valrorio.wyz.fun.R;

/**
 * Account overview: fun and cash chips (available, in rummy, in poker, total) from the account
 * info call, and the VIP level from the balance call, as MyProfile's account tab shows them.
 */
public class AccountOverview extends AccountScreen {

    TextView fun_available, real_available, fun_poker, real_poker, fun_rummy, real_rummy, fun_total, real_total, vipLeveltxt;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentWithChrome(R.layout.activity_account_overview);
        fun_available = (TextView) findViewById(R.id.fun_available);
        real_available = (TextView) findViewById(R.id.real_available);
        fun_poker = (TextView) findViewById(R.id.fun_poker);
        real_poker = (TextView) findViewById(R.id.real_poker);
        fun_rummy = (TextView) findViewById(R.id.fun_rummy);
        real_rummy = (TextView) findViewById(R.id.real_rummy);
        fun_total = (TextView) findViewById(R.id.total_fun);
        real_total = (TextView) findViewById(R.id.total_real);
        vipLeveltxt = (TextView) findViewById(R.id.vip_level);

        // Both requests go out at once and may answer in either order; offline, only a toast is
        // shown and the fields keep their layout text.
        if (isOnline()) {
            request(PokaBungaConfig.PROFILE_ACCOUNT_OVERVIEW, 0);
            request(PokaBungaConfig.USER_GET_BALANCE, 1);
        } else {
            MyLogger.toastMessage(this, getString(R.string.please_check_yourinternet));
        }
    }

    /** Posts Uid; request 0 is the account info, 1 the balance. */
    private void request(String uri, int requestId) {
        // The 1 passed as the method matches Volley's Request.Method.POST, consistent with
        // setMethod here.
        RequestPackage rp = new RequestPackage();
        rp.setMethod("POST");
        rp.setUri(uri);
        rp.setParam("Uid", uID);
        volleyRequest.requestStringService(uri, 1, rp, requestId);
    }

    @Override
    public void onResponce(String response, String url, int requestId) {
        // A null reply leaves the screen as it is.
        if (response == null) {
            return;
        }
        if (requestId == 0) {
            List<AccountClass> accounts = AccountParser.parseFeed(response);
            if (accounts != null) {
                for (AccountClass acc : accounts) {
                    // Only entries whose errorStatus is the text "false" are shown; with several
                    // such entries, the last one wins.
                    if (acc.getErrorStatus().equals("false")) {
                        fun_available.setText(acc.getFun_available_chips());
                        real_available.setText(acc.getCash_available_chips());
                        fun_poker.setText(acc.getFun_poker_in_play());
                        fun_rummy.setText(acc.getFun_rummy_in_play());
                        real_poker.setText(acc.getCash_poker_in_play());
                        real_rummy.setText(acc.getCash_rummy_in_play());
                        real_total.setText(acc.getCash_total_amount());
                        fun_total.setText(acc.getFun_total_amount());
                    }
                }
            }
        } else if (requestId == 1) {
            List<GetBalanceBean> balances = GetBalanceParserNew.parseFeed(response);
            if (balances != null) {
                for (GetBalanceBean balanceBean : balances) {
                    // A null message marks a successful balance entry; entries carrying a message
                    // are skipped.
                    if (balanceBean.getMessage() == null) {
                        vipLeveltxt.setText("VIP Level : " + balanceBean.getVip_level());
                        // play_chips is stored under USER_REAL_CHIPS. The header on this screen
                        // keeps its old value, and only screens opened later show the new one.
                        sharedPreference.insertValInToPref("USER_DATA", "USER_REAL_CHIPS", balanceBean.getPlay_chips());
                    }
                }
            }
        }
    }
}
