/*
 * Lists a user's bonus transactions and lets a row with an available bonus be claimed. getView
 * inflates a new row for each position, fills its text views from the bean, and shows a claim view
 * when is_bonus_available is 1. A tap checks connectivity, calls the login check, then sends the
 * row's user bonus id and the stored user id through a VolleyRequest whose callback is this
 * adapter. The response comes back to onResponce, which on success hides the claim view and opens
 * GameLobby. Many views and values live in fields that each getView call overwrites, so outside
 * getView they refer to the most recently bound row. The private MyTask holds a separate HttpPost
 * path with a progress dialog.
 */
package application.adapters;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;
import android.widget.Toast;

import application.beans.BonusTransactionBean;
import application.callbacks.ResponceCallBack;
import application.checkloginandrprofile.CheckPBLogin;
import application.constants.PokaBungaConfig;
import application.http.HttpPost;
import application.http.RequestPackage;
import application.lobby.GameLobby;
import application.log.MyLogger;
import application.sharedpreference.MySharedPreference;
import application.volley.request.VolleyRequest;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import valrorio.wyz.fun.R;

public class BonusTransactionAdapterService extends ArrayAdapter<BonusTransactionBean> implements ResponceCallBack {

    public Context context;
    private List<BonusTransactionBean> bonusTransactionBeanList;
    /**
     * Overwritten on every getView call; tvClaim is the view onResponce and MyTask hide.
     */
    TextView tvDate,tvClaim,tvBonusType;
    String  rbonus_amount,expiry_date,user_bonous_id,Promocode,uID,date,BonusType;
    String realChips,user_name;
    MySharedPreference sharedPreference;
    TextView  tv_bonus_accured,tvBonusAvailable,tvBonusPending,tvBonusReleased;
    String BonusPending,BonusReleased,BonusAvailable;
    /**
     * Replaced on every getView call; claimBonus sends through whichever instance was created
     * last.
     */
    VolleyRequest volleyRequest;

    public BonusTransactionAdapterService(Context context, int resource, List<BonusTransactionBean> bonusTransactionBeanList) {
        super(context, resource, bonusTransactionBeanList);
        this.context = context;
        this.bonusTransactionBeanList = bonusTransactionBeanList;
    }

    /**
     * No convertView reuse: every call inflates a fresh row and creates a new VolleyRequest.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.bonus_transaction_list, parent, false);


        volleyRequest = new VolleyRequest(context);
        // Routes the claim response to onResponce below.
        volleyRequest.callback = this;


        BonusTransactionBean bonusTransactionBean = bonusTransactionBeanList.get(position);
        sharedPreference = new MySharedPreference(context);
        realChips = sharedPreference.getValFromPref("USER_DATA", "USER_REAL_CHIPS", "0");
        user_name = sharedPreference.getValFromPref("USER_DATA", "USER_NAME", "Name");
        // This stored user id is sent as "Uid" by claimBonus; it defaults to "" when nothing is
        // stored.
        uID = sharedPreference.getValFromPref("USER_DATA", "USER_ID","");


        // Any exception while binding is printed and the partly filled row is still returned.
        try {

            tvBonusType = (TextView) view.findViewById(R.id.tvBonusType);
            BonusType = bonusTransactionBean.getName();
            tvBonusType.setText(" "+ BonusType);


            tvBonusAvailable = (TextView)view.findViewById(R.id.tv_bonus_eligible);
            BonusAvailable = bonusTransactionBean.getBonus_available();
            // Each amount is prefixed with the R.string.Rs resource text.
            tvBonusAvailable.setText(context.getResources().getString(R.string.Rs)+ BonusAvailable);

            tvBonusPending = (TextView)view.findViewById(R.id.tvBonusPending);
            BonusPending = bonusTransactionBean.getBonous_pending();
            tvBonusPending.setText(context.getResources().getString(R.string.Rs)+ BonusPending);

            tvBonusReleased = (TextView)view.findViewById(R.id.tvBonusReleased);
            BonusReleased = bonusTransactionBean.getBonous_released();
            tvBonusReleased.setText(context.getResources().getString(R.string.Rs)+ BonusReleased);


            tvDate  = (TextView) view.findViewById(R.id.tvDate);
            date = bonusTransactionBean.getCreated_date();
            tvDate.setText(" " +date);


            TextView tvStatus  = (TextView)view.findViewById(R.id.tvStatus);
            tvStatus.setText(""+bonusTransactionBean.getStatus());

            tv_bonus_accured = (TextView) view.findViewById(R.id.tv_bonus_accured);
            tv_bonus_accured.setText(context.getResources().getString(R.string.Rs)+""+bonusTransactionBean.getBonus_accured());


            final TextView tvrbonus_code  = (TextView) view.findViewById(R.id.tvBonusCode);
            user_bonous_id = bonusTransactionBean.getUser_bonus_id();
            tvrbonus_code.setText(user_bonous_id);

            tvClaim = (TextView)view.findViewById(R.id.tvClaim);
            expiry_date = bonusTransactionBean.getExpiry_date();
            expiry_date.split("\\s+");
            // The claim view is made visible only when the flag is exactly 1; otherwise it keeps
            // the visibility from the layout.
            if(bonusTransactionBean.getIs_bonus_available()==1)
            {

                tvClaim.setVisibility(View.VISIBLE);
                // The listener captures this row's tvrbonus_code, so it reads the code of the
                // tapped row and not of the last bound one.
                tvClaim.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v)
                    {
                        if(isOnline())
                        {
                            CheckPBLogin checkPBLogin=new CheckPBLogin(context);
                            checkPBLogin.isLoggedin();
                            // The code shown in the row is the user bonus id set above, and it is
                            // sent as "User_bonous_id".
                            String Promo_code = tvrbonus_code.getText().toString();
                            claimBonus(PokaBungaConfig.USER_CLAIM_BONUS,Promo_code);
                        }
                        else {
                            Toast.makeText(getContext(),"Please check your Internet Connection",Toast.LENGTH_LONG).show();

                        }
                    }
                });
            }

        } catch (Exception e) {
            e.printStackTrace();
        }



        return view;

    }

    /**
     * Returns true only when there is an active network that is connected or connecting; with no
     * active network it returns false.
     */
    protected boolean isOnline() {
        ConnectivityManager cm = (ConnectivityManager) getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        if (netInfo != null && netInfo.isConnectedOrConnecting()) {
            return true;
        }
        return false;
    }

    /**
     * Posts a RequestPackage with HttpPost on a background thread behind a non-cancelable progress
     * dialog and treats a "status" of "true" in the reply as success.
     */
    private class MyTask extends AsyncTask<RequestPackage, String, String> {

        ProgressDialog progressDialog;


        @Override
        protected void onPreExecute() {
            progressDialog = new ProgressDialog(context);
            progressDialog.setMessage("Sending Request...");
            progressDialog.setCancelable(false);
            progressDialog.show();
        }

        @Override
        protected String doInBackground(RequestPackage... param) {


            String content = HttpPost.getData(param[0]);
            Log.v("content@@@",content);

            return content;
        }

        @Override
        protected void onPostExecute(String result) {

            if (result == null) {

                Toast.makeText(getContext(), "can't connect to web service", Toast.LENGTH_LONG).show();
                return;
            }

            JSONObject jsonObjectResult = null;
            try {
                jsonObjectResult = new JSONObject(result);

                Log.e("jsonres",jsonObjectResult.getString("status"));
                Log.e("jsonres_success",jsonObjectResult.getString("success"));

                // Status is compared as the string "true"; the "success" field holds the message
                // shown in both outcomes.
                if(jsonObjectResult.getString("status").equals("true")){

                    if (progressDialog.isShowing())
                        progressDialog.dismiss();
                    Toast.makeText(context,""+jsonObjectResult.getString("success"),Toast.LENGTH_SHORT).show();
                    tvClaim.setVisibility(View.INVISIBLE);
                    Intent goToLobby = new Intent(context, GameLobby.class);
                    context.startActivity(goToLobby);
                }else{

                    if (progressDialog.isShowing())
                        progressDialog.dismiss();
                    Toast.makeText(context,""+jsonObjectResult.getString("success"),Toast.LENGTH_SHORT).show();
                }




                } catch (JSONException e) {
                e.printStackTrace();
            }


        }


    }

    /**
     * Builds a POST package with the user id and bonus id and sends it with type 0, the only type
     * onResponce handles.
     */
    private void claimBonus(String uri  , String user_bouns_id) {

        RequestPackage requestPackage = new RequestPackage();
        requestPackage.setMethod("POST");

        requestPackage.setUri(uri);
        requestPackage.setParam("Uid", uID);// id of user
        requestPackage.setParam("User_bonous_id", user_bouns_id);

        volleyRequest.requestStringService(uri, 1, requestPackage, 0);

    }

    /**
     * Expects a boolean "error" and a string "message"; if either is missing, the JSONException
     * goes to the caller.
     */
    @Override
    public void onResponce(String response, String uri, int type) throws JSONException {
        if (type == 0) {
            if (response != null) {
                JSONObject jsonObject = new JSONObject(response);
                boolean isError= jsonObject.getBoolean("error");
                String sucess = jsonObject.getString("message");


                    if(isError==false){

                        // Hides the claim view of the most recently bound row before showing the
                        // message and opening the lobby.
                        tvClaim.setVisibility(View.INVISIBLE);
                        MyLogger.toastMessage(context,sucess);
                        Intent goToLobby = new Intent(context, GameLobby.class);
                        context.startActivity(goToLobby);

                    }else{
                        MyLogger.toastMessage(context,sucess);

                    }

            }}
        }



}
