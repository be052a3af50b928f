/*
 * Converts JSON response text about withdrawals into lists of beans. Each static method parses the
 * text and reads the boolean "error". When it is false, the method walks the "data" object into
 * beans. When it is true, the list holds one bean carrying the top-level "message". Any
 * JSONException, from malformed text, a missing required key or a wrong type, is printed and makes
 * the method return null. Callers therefore face three outcomes: null, a one-bean error list, or
 * data. The methods share no state and need no call order.
 */
package application.jsonandparser;

import application.beans.WithdrawBanksListBean;
import application.beans.WithdrawChequeSuccessBean;
import application.beans.WithdrawDeductionBean;
import application.beans.WithdrawRequestBean;
import application.beans.WithdrawStateListBean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class WithdrawParser {

    /**
     * Returns one bean per entry of data.banks, in array order. An empty array gives an empty
     * list, which is distinct from the null returned on any parse failure. All four keys per entry
     * are read with getString, so one entry missing a key discards the whole list, not just that
     * entry.
     */
    public static List<WithdrawBanksListBean> parseBanks(String response) {
        try {
            List<WithdrawBanksListBean> list = new ArrayList<WithdrawBanksListBean>();


            JSONObject jObj = new JSONObject(response);

            // A missing or non-boolean "error" throws here, so the method returns null rather than
            // an error bean.
            boolean error = jObj.getBoolean("error");

            if (!error) {
                JSONObject dataobj = jObj.getJSONObject("data");
                // getJSONArray throws JSONException when "banks" is absent or not an array, so
                // the catch below returns null.
                JSONArray jArrCat = dataobj.getJSONArray("banks");
                for (int i = 0; i < jArrCat.length(); i++) {
                    WithdrawBanksListBean banks = new WithdrawBanksListBean();
                    JSONObject jobj = jArrCat.getJSONObject(i);

                    banks.setBankId(jobj.getString("Bank_id"));
                    banks.setName(jobj.getString("Name"));
                    banks.setCode(jobj.getString("Code"));
                    banks.setKindofPaymentId(jobj.getString("Kindof_payment_id"));

                    list.add(banks);
                }
            }else {

                // A one-element list can hold either a single bank or this error bean; only the
                // bean's error message tells them apart. If "message" is also absent, the result
                // is null.
                WithdrawBanksListBean bean = new WithdrawBanksListBean();
                bean.setErrorMessage(jObj.getString("message"));
                list.add(bean);

            }
            return list;
        } catch (JSONException e) {
            // JSON error
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Has the same shape and failure rules as parseBanks, applied to data.states, reading
     * State_id, Name, Code and Country_id from each entry.
     */
    public static List<WithdrawStateListBean> parseStates(String response) {
        try {

            List<WithdrawStateListBean> list = new ArrayList<WithdrawStateListBean>();
            JSONObject jObj = new JSONObject(response);

            boolean error = jObj.getBoolean("error");

            if (!error) {
                JSONObject dataobj = jObj.getJSONObject("data");
                JSONArray jArrCat = dataobj.getJSONArray("states");
                for (int i = 0; i < jArrCat.length(); i++) {
                    WithdrawStateListBean states = new WithdrawStateListBean();
                    JSONObject jobj = jArrCat.getJSONObject(i);

                    states.setStateId(jobj.getString("State_id"));
                    states.setName(jobj.getString("Name"));
                    states.setCode(jobj.getString("Code"));
                    states.setCountryId(jobj.getString("Country_id"));
                    list.add(states);
                }

            }else {
                WithdrawStateListBean bean = new WithdrawStateListBean();
                bean.setErrorMessage(jObj.getString("message"));
                list.add(bean);

            }
            return list;
        } catch (JSONException e) {
            // JSON error
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Always yields a single bean. On success it fills the withdrawInfo balances and the affiliate
     * flag, and reads affiliate details only when that flag is true.
     */
    public static List<WithdrawRequestBean> parseRequest(String response) {
        try {
            List<WithdrawRequestBean> list = new ArrayList<WithdrawRequestBean>();
            // The bean is created before the branch so that the success and error paths add the
            // same instance.
            WithdrawRequestBean bean = new WithdrawRequestBean();
            JSONObject jObj = new JSONObject(response);
            boolean error = jObj.getBoolean("error");

            if (!error) {
                JSONObject dataObject = jObj.getJSONObject("data");
                bean.setIs_affilliate_user(dataObject.getBoolean("is_affilliate_user"));

                JSONObject jobj = dataObject.getJSONObject("withdrawInfo");
                bean.setAvailable_balance(jobj.getString("available_balance"));
                bean.setLocked_rake(jobj.getString("Locked_rake"));
                // withdrawable_balance is read as an int while the other two balances stay
                // strings. getInt truncates a fractional number, so 12.75 becomes 12, and a
                // non-numeric value throws, which nulls the whole result.
                bean.setWithdrawable_balance(jobj.getInt("withdrawable_balance"));

                // When the flag is false, affilliate_info is never read, so it may be absent
                // without failing the parse.
                if(dataObject.getBoolean("is_affilliate_user")){
                    JSONObject afobj = dataObject.getJSONObject("affilliate_info");
                    bean.setuId(afobj.getString("Uid"));
                    bean.setUser_name(afobj.getString("Username"));
                    bean.setAffiliate_type(afobj.getString("affiliate_type"));
                }

                list.add(bean);

            }else {
                bean.setErrorMessage(jObj.getString("message"));
                list.add(bean);
            }

            return list;
        } catch (JSONException e) {
            // JSON error
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Reads data.deductions and data.final_amount into one bean. Each of the four deduction keys
     * defaults to 0 when absent, so deductions {"processing_fee": 5} gives processing_fee 5 and 0
     * for the other three.
     */
    public static List<WithdrawDeductionBean> parseDeduction(String response) {
        try {
            List<WithdrawDeductionBean> list = new ArrayList<WithdrawDeductionBean>();
            WithdrawDeductionBean ddbean = new WithdrawDeductionBean();
            JSONObject jObj = new JSONObject(response);
            boolean error = jObj.getBoolean("error");

            if (!error) {
                JSONObject data = jObj.getJSONObject("data");
                JSONObject deductobj = data.getJSONObject("deductions");
                // The raw deductions object is also stored on the bean, so keys beyond the four
                // parsed below stay reachable.
                ddbean.setJsonDeduction(data.getJSONObject("deductions"));
                // has() only checks presence. A key that is present but holds null or a
                // non-numeric value still makes getInt throw, and the method returns null.
                if(deductobj.has("processing_fee")) {
                    ddbean.setProcessing_fee(deductobj.getInt("processing_fee"));
                }else {
                    ddbean.setProcessing_fee(0);
                }

                if(deductobj.has("absense_of_game_play")) {
                    ddbean.setAbsense_of_game_play(deductobj.getInt("absense_of_game_play"));
                }else {
                    ddbean.setAbsense_of_game_play(0);
                }

                if(deductobj.has("tds_deduction_fee")) {
                    ddbean.setTds_deduction_fee(deductobj.getInt("tds_deduction_fee"));
                }else {
                    ddbean.setTds_deduction_fee(0);
                }
                if(deductobj.has("Exeed_withdraw_limit")) {
                    ddbean.setExeed_withdraw_limit(deductobj.getInt("Exeed_withdraw_limit"));
                }else {
                    ddbean.setExeed_withdraw_limit(0);
                }
                // final_amount sits on data rather than inside deductions, and it is required: its
                // absence nulls the result even when every deduction parsed.
                ddbean.setFinal_amount(data.getInt("final_amount"));

                list.add(ddbean);
            }else {
                ddbean.setErrorMessage(jObj.getString("message"));
                list.add(ddbean);
            }

            return list;
        } catch (JSONException e) {
            // JSON error
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Every field under withdraw_info and withdraw_option is required except the four deduction
     * amounts. That includes the payee's city, state_id, pincode and address, so any one missing
     * key fails the whole parse.
     */
    public static List<WithdrawChequeSuccessBean> parseSuccess(String response) {
        try {
            List<WithdrawChequeSuccessBean> list = new ArrayList<WithdrawChequeSuccessBean>();
            WithdrawChequeSuccessBean bean = new WithdrawChequeSuccessBean();
            JSONObject jObj = new JSONObject(response);
            boolean error = jObj.getBoolean("error");

            if (!error) {
                JSONObject data = jObj.getJSONObject("data");
                JSONObject withdrawinfo = data.getJSONObject("withdraw_info");
                bean.setWithdraw_reference_id(withdrawinfo.getString("withdraw_reference_id"));
                // withdraw_amount and final_withdraw_amount stay strings, while the deduction
                // amounts below are ints.
                bean.setWithdraw_amount(withdrawinfo.getString("withdraw_amount"));

                // Here deductions is nested inside withdraw_info, whereas parseDeduction reads it
                // directly under data.
                JSONObject deductionObj = withdrawinfo.getJSONObject("deductions");
                if(deductionObj.has("processing_fee")) {
                    bean.setProcessing_fee(deductionObj.getInt("processing_fee"));
                }else {
                    bean.setProcessing_fee(0);
                }

                if(deductionObj.has("absense_of_game_play")) {
                    bean.setAbsense_of_game_play(deductionObj.getInt("absense_of_game_play"));
                }else {
                    bean.setAbsense_of_game_play(0);
                }

                if(deductionObj.has("tds_deduction_fee")) {
                    bean.setTds_deduction_fee(deductionObj.getInt("tds_deduction_fee"));
                }else {
                    bean.setTds_deduction_fee(0);
                }
                if(deductionObj.has("Exeed_withdraw_limit")) {
                    bean.setExeed_withdraw_limit(deductionObj.getInt("Exeed_withdraw_limit"));
                }else {
                    bean.setExeed_withdraw_limit(0);
                }
                bean.setFinal_withdraw_amount(withdrawinfo.getString("final_withdraw_amount"));

                JSONObject withdrawoptionobj = withdrawinfo.getJSONObject("withdraw_option");
                bean.setType(withdrawoptionobj.getString("Type"));
                bean.setPayee_name(withdrawoptionobj.getString("payee_name"));
                bean.setCity(withdrawoptionobj.getString("city"));
                bean.setState_id(withdrawoptionobj.getString("state_id"));
                bean.setPincode(withdrawoptionobj.getString("pincode"));
                bean.setAddress(withdrawoptionobj.getString("address"));
                bean.setCreated_date(withdrawoptionobj.getString("Created_date"));
                bean.setNote(withdrawoptionobj.getString("note"));

                list.add(bean);
            }else {
                bean.setErrorMessage(jObj.getString("message"));
                list.add(bean);
            }

            return list;
        } catch (JSONException e) {
            // JSON error
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Follows parseSuccess up to the deductions. After that it reads ifsc_code, account_number and
     * Bank in place of city, state_id, pincode and address, and treats most of those fields as
     * optional.
     */
    public static List<WithdrawChequeSuccessBean> parseOnlineSuccess(String response) {
        try {
            List<WithdrawChequeSuccessBean> list = new ArrayList<WithdrawChequeSuccessBean>();
            WithdrawChequeSuccessBean bean = new WithdrawChequeSuccessBean();
            JSONObject jObj = new JSONObject(response);
            boolean error = jObj.getBoolean("error");

            if (!error) {
                JSONObject data = jObj.getJSONObject("data");
                JSONObject withdrawinfo = data.getJSONObject("withdraw_info");
                bean.setWithdraw_reference_id(withdrawinfo.getString("withdraw_reference_id"));
                bean.setWithdraw_amount(withdrawinfo.getString("withdraw_amount"));

                JSONObject deductionObj = withdrawinfo.getJSONObject("deductions");
                if(deductionObj.has("processing_fee")) {
                    bean.setProcessing_fee(deductionObj.getInt("processing_fee"));
                }else {
                    bean.setProcessing_fee(0);
                }

                if(deductionObj.has("absense_of_game_play")) {
                    bean.setAbsense_of_game_play(deductionObj.getInt("absense_of_game_play"));
                }else {
                    bean.setAbsense_of_game_play(0);
                }

                if(deductionObj.has("tds_deduction_fee")) {
                    bean.setTds_deduction_fee(deductionObj.getInt("tds_deduction_fee"));
                }else {
                    bean.setTds_deduction_fee(0);
                }
                if(deductionObj.has("Exeed_withdraw_limit")) {
                    bean.setExeed_withdraw_limit(deductionObj.getInt("Exeed_withdraw_limit"));
                }else {
                    bean.setExeed_withdraw_limit(0);
                }

                // Optional fields are set only when present and are otherwise left untouched on
                // the bean. The deductions differ: they are set to 0 when absent.
                if(withdrawinfo.has("final_withdraw_amount")){
                    bean.setFinal_withdraw_amount(withdrawinfo.getString("final_withdraw_amount"));
                }

                // The withdraw_option object itself is still required; without it the method
                // returns null.
                JSONObject withdrawoptionobj = withdrawinfo.getJSONObject("withdraw_option");

                if(withdrawoptionobj.has("Type")){
                    bean.setType(withdrawoptionobj.getString("Type"));
                }

                if(withdrawoptionobj.has("payee_name")) {
                    bean.setPayee_name(withdrawoptionobj.getString("payee_name"));
                }
                if(withdrawoptionobj.has("ifsc_code")) {
                    bean.setIfsc_code(withdrawoptionobj.getString("ifsc_code"));
                }
                if(withdrawoptionobj.has("account_number")) {
                    bean.setAccount_number(withdrawoptionobj.getString("account_number"));
                }
                if(withdrawoptionobj.has("Bank")) {
                    bean.setBank(withdrawoptionobj.getString("Bank"));
                }

                // Created_date and note stay required here, so their absence still makes the
                // method return null.
                bean.setCreated_date(withdrawoptionobj.getString("Created_date"));
                bean.setNote(withdrawoptionobj.getString("note"));

                list.add(bean);
            }else {
                bean.setErrorMessage(jObj.getString("message"));
                list.add(bean);
            }

            return list;
        } catch (JSONException e) {
            // JSON error
            e.printStackTrace();
            return null;
        }
    }


}
