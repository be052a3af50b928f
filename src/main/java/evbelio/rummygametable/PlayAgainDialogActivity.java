/*
 * Asks whether to play again and shows an optional message passed in the "message" extra. It ends
 * with result code 1 for the ok button or 2 for the no button. The caller tells the answers apart
 * by the result code alone, since the reply intent carries no data.
 */
package evbelio.rummygametable;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import valrorio.wyz.fun.R;

public class PlayAgainDialogActivity extends Activity {
	
	String message = "";
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.play_again_dialog_activity);
		
		Bundle bundle=getIntent().getExtras();
		
		if(bundle != null)
		{
			// A missing key falls back to the empty string, so the message view is then set to
			// empty text.
			message = bundle.getString("message", "");
		}
		TextView messageTv=(TextView)this.findViewById(com.facebook.R.id.message);
		if(message!=null)
			messageTv.setText(message);
		
		Button ok=(Button)this.findViewById(R.id.customDialogOkButton);
		ok.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent replyIntent=new Intent();
				setResult(1, replyIntent);
				PlayAgainDialogActivity.this.finish();
			}
		});
		Button no=(Button)this.findViewById(R.id.customDialogNoButton);
		no.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent replyIntent=new Intent();
				setResult(2, replyIntent);
				PlayAgainDialogActivity.this.finish();
			}
		});
	}

}
