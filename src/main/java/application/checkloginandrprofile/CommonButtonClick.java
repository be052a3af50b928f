/*
 * Handles a click on the add cash page by asking KycCheckerClass for the status of the addcash
 * module and acting on the returned string. The value go shows a not-available dialog. The values
 * email and mobile open VerifyKyc with no extras, and any other value opens VerifyKyc with that
 * value passed under the message extra.
 */
package application.checkloginandrprofile;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.text.SpannableString;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import application.KycChecker.KycCheckerClass;
import application.log.MyLogger;
import application.menu.myaccount.kyc.VerifyKyc;

import valrorio.wyz.fun.R;

/**
 * This class for comman button click on add cash page
 * Check the user KYC status; if verification is not done then
 * open the verify screen, otherwise show a "not available" dialog
 * */
public class CommonButtonClick implements View.OnClickListener {

    private Context context;



    public CommonButtonClick(Context context) {
        this.context = context;
    }

    @Override
    public void onClick(View v) {
        // A new checker is built on every click, so the status is looked up again each time and
        // nothing is cached in this listener.
        KycCheckerClass kycCheckerClass= new KycCheckerClass(context);
        String resultKycValue=kycCheckerClass.getStatusOfModule("addcash");
        if(resultKycValue.equals("go")){
            final Dialog dialogConstantOk = new Dialog(context);
            dialogConstantOk.requestWindowFeature(Window.FEATURE_NO_TITLE);
            // Touches outside the dialog do not close it, so the OK button's dismiss call is the
            // usual way out.
            dialogConstantOk.setCanceledOnTouchOutside(false);
            dialogConstantOk.setContentView(R.layout.custom_constant_dialog);
            // The transparent window background leaves only the custom layout's own drawing
            // visible around the content.
            dialogConstantOk.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
            String messageConstantOK="Sorry. This feature is not available on this app. Please visit ValroRio to download the complete version of this app.";
            SpannableString ssConstantOK = new SpannableString(messageConstantOK);

            TextView txtConstantOK = (TextView) dialogConstantOk.findViewById(com.facebook.R.id.message);
            txtConstantOK.setText(ssConstantOK);


            Button btnOkConstant = (Button) dialogConstantOk.findViewById(R.id.customDialogOkButton);
            btnOkConstant.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialogConstantOk.dismiss();
                }
            });
            dialogConstantOk.show();
        }else if(resultKycValue.equals("email")){
            MyLogger.e("resultKycValue","email");
            Intent intent = new Intent(context, VerifyKyc.class);
            context.startActivity(intent);

        }else if(resultKycValue.equals("mobile")){
            MyLogger.e("resultKycValue","mobile");
            Intent intent = new Intent(context, VerifyKyc.class);
            context.startActivity(intent);

        }else {
            // Every status other than go, email and mobile reaches this branch, despite the
            // profile log tag.
            MyLogger.e("resultKycValue","profile");

            Intent intent = new Intent(context, VerifyKyc.class);
            // Unlike the email and mobile branches, this one sends the status string itself to
            // VerifyKyc under the message key.
            intent.putExtra("message",resultKycValue);
            context.startActivity(intent);
        }
    }
}
