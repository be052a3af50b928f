/*
 * Dialog announcing that a private table was created, showing its game id and joining code.
 * newInstance stores both in the argument Bundle, and onCreateDialog reads them back, so the
 * dialog must be built through newInstance. The single Lobby button hands control to the host
 * activity.
 */
package evbelio.pokergametable;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.os.Bundle;

public class PrivateTableAlertDialogFragment extends DialogFragment {


	public static PrivateTableAlertDialogFragment newInstance(String joiningCode,String gameId){
		PrivateTableAlertDialogFragment frag = new PrivateTableAlertDialogFragment();
		Bundle args = new Bundle();
		// The joining code is stored under the key "message", which onCreateDialog reads back.
		args.putString("message",joiningCode);
		args.putString("gameId", gameId);
		frag.setArguments(args);
		return frag;
	}
	public  Dialog onCreateDialog(Bundle savedInstanceState) {
		String gameId=getArguments().getString("gameId");
		String joiningCode = getArguments().getString("message");

		return new AlertDialog.Builder(getActivity())
		.setTitle("Private table successfully created")
		.setCancelable(false)
		.setMessage("Game ID : "+gameId+"\n\n"+"Joining Code : "+joiningCode)
		.setPositiveButton("Lobby",
				new DialogInterface.OnClickListener() {

			// The host activity must be a CreatePrivateTable, or this cast throws
			// ClassCastException when the button is pressed.
			@Override
			public void onClick(DialogInterface dialog, int which) {
				((CreatePrivateTable)getActivity()).doPositiveClick();
			}
		}
				)
				.create();
	}
}
