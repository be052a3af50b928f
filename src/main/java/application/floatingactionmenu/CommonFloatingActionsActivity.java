/*
 * Maps a floating menu position to the screen it opens, each started with FLAG_ACTIVITY_NEW_TASK
 * so a context that is not an activity can launch it. Position 2 first asks KycCheckerClass for
 * the add-cash status and opens verification unless the status is go; position 5 and any value
 * outside 1 to 8 do nothing.
 */
package application.floatingactionmenu;

import android.content.Context;
import android.content.Intent;

import application.KycChecker.KycCheckerClass;
import application.lobby.GameLobby;
import application.log.MyLogger;
import application.menu.logout.Logout;
import application.menu.myaccount.Accounts;
import application.menu.myaccount.kyc.VerifyKyc;
import application.menu.myprofile.MyProfile;
import application.menu.settings.Settings;

public class CommonFloatingActionsActivity
{
	Context context;
	int position;

	public CommonFloatingActionsActivity()
	{

	}

	public void callToAction(Context context, int position)
	{
		this.context = context;
		this.position = position;

		if (position == 1)
		{
			Intent intent = new Intent(context, GameLobby.class);
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			context.startActivity(intent);
		}

		// KYC check for add cash
		else if (position == 2)
		{
			KycCheckerClass kycCheckerClass = new KycCheckerClass(context);
			String resultKycValue = kycCheckerClass.getStatusOfModule("addcash");

			// A status of go leaves the user where they are; no add-cash screen is opened here.
			if (resultKycValue.equals("go"))
			{
				// nothing to do
			}
			else if (resultKycValue.equals("email"))
			{
				MyLogger.e("resultKycValue", "email");
				Intent intent = new Intent(context, VerifyKyc.class);
				intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				context.startActivity(intent);
			}
			else if (resultKycValue.equals("mobile"))
			{
				MyLogger.e("resultKycValue", "mobile");
				Intent intent = new Intent(context, VerifyKyc.class);
				intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				context.startActivity(intent);
			}
			else
			{
				// Any status other than go, email or mobile is passed to VerifyKyc as the message
				// extra; email and mobile open it without one.
				Intent intent = new Intent(context, VerifyKyc.class);
				intent.putExtra("message", resultKycValue);
				intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				context.startActivity(intent);
			}
		}

		else if (position == 3)
		{
			Intent intent = new Intent(context, Accounts.class);
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			context.startActivity(intent);
		}
		else if (position == 4)
		{
			Intent intent = new Intent(context, MyProfile.class);
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			context.startActivity(intent);
		}

		else if (position == 5)
		{
			// nothing to do
		}
		else if (position == 6)
		{
			Intent intent = new Intent(context, Settings.class);
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			context.startActivity(intent);
		}

		else if (position == 7)
		{
			Intent intent = new Intent(context, Logout.class);
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			context.startActivity(intent);
		}

		// KYC - join game
		else if (position == 8)
		{
			// Same lobby as position 1, but with kyc_jointable set to 2 for GameLobby to read.
			Intent intent = new Intent(context, GameLobby.class);
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			intent.putExtra("kyc_jointable", 2);
			context.startActivity(intent);
		}
	}

}
