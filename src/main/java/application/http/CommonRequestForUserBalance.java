/*
 * Fetches the user's chip balance from the server and stores it in preferences, optionally showing
 * it in a TextView. Each constructor sends the request at once through VolleyRequest, which calls
 * back into onResponce with the raw text; that method parses it and, for each parsed entry, saves
 * the play chips and either updates the label or shows the not-allowed dialog.
 */
package application.http;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import application.beans.GetBalanceBean;
import application.callbacks.ResponceCallBack;
import application.constants.PokaBungaConfig;
import application.constants.Utils;
import application.jsonandparser.GetBalanceParserNew;
import application.sharedpreference.MySharedPreference;
import application.volley.request.VolleyRequest;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

import valrorio.wyz.fun.R;

public class CommonRequestForUserBalance implements ResponceCallBack
{
	Context							context;
	VolleyRequest					volleyRequest;
	String							uID, realchips;
	TextView						userCash		= null, userCashNew;
	View							view;
	MySharedPreference				sharedPreference;
	private List<GetBalanceBean>	getBalanceJson	= new ArrayList<GetBalanceBean>();

	public CommonRequestForUserBalance(Context context)
	{
		this.context = context;
		updateBal();
	}

	public CommonRequestForUserBalance(Context context, TextView userCash)
	{
		this.context = context;
		this.userCash = userCash;
		updateBal();
	}

	public void updateBal()
	{
		volleyRequest = new VolleyRequest(context);
		// Registering this object as callback routes the server reply to onResponce.
		volleyRequest.callback = this;

		sharedPreference = new MySharedPreference(context);

		// Sends an empty Uid when no user id is saved.
		uID = sharedPreference.getValFromPref("USER_DATA", "USER_ID", "");

		RequestPackage getBalancePack = new RequestPackage();

		getBalancePack.setParam("Uid", uID);

		volleyRequest.requestStringService(PokaBungaConfig.USER_GET_BALANCE, 1, getBalancePack, 0);
	}

	@Override
	public void onResponce(String result11, String resultCode, int flag) throws JSONException
	{
		// A null result is ignored: nothing is stored and no dialog is shown.
		if (result11 != null)
		{
			Log.e("resultBalence", result11);
			Log.e("updated amount", result11);
			getBalanceJson = GetBalanceParserNew.parseFeed(result11);

			if (getBalanceJson != null)
			{

				// Every entry overwrites USER_REAL_CHIPS, so with several entries the last one
				// wins; an empty list changes nothing.
				for (GetBalanceBean getBalance : getBalanceJson)
				{
					realchips = getBalance.getPlay_chips();

					sharedPreference.insertValInToPref("USER_DATA", "USER_REAL_CHIPS", getBalance.getPlay_chips());
					if (userCash != null)
					{
						sharedPreference.insertValInToPref("USER_DATA", "USER_REAL_CHIPS", getBalance.getPlay_chips());
						// The label reads the rs1 resource text followed by the chip count, always
						// in white.
						userCash.setText((context.getResources().getString(R.string.rs1) + getBalance.getPlay_chips()));
						userCash.setTextColor(Color.parseColor("#ffffff"));
					}
					else
					{
						sharedPreference.insertValInToPref("USER_DATA", "USER_REAL_CHIPS", getBalance.getPlay_chips());
						// Without a label, each parsed entry shows the not-allowed dialog using
						// the application context.
						Utils.showNotAllowedDialog(context.getApplicationContext());
					}
				}
			}
		}
	}

}
