/*
 * Same confirmation as PrivateTableAlertDialogFragment: a game id and joining code read from the
 * argument Bundle, with one Lobby button. Here the button calls doPositiveClick on a
 * CreateRummyPrivateTable host.
 */
package evbelio.pokergametable;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.os.Bundle;

public class PrivateTableRummyAlertDialogFragment extends DialogFragment {


	/**
	 * The message argument is the text the dialog shows after "Joining Code", so pass the joining
	 * code here.
	 */
	public static PrivateTableRummyAlertDialogFragment newInstance(String message,String gameId){
		PrivateTableRummyAlertDialogFragment frag = new PrivateTableRummyAlertDialogFragment();
		Bundle args = new Bundle();
		args.putString("message",message);
		args.putString("gameId", gameId);
		frag.setArguments(args);
		return frag;
	}
	public  Dialog onCreateDialog(Bundle savedInstanceState) {
		String gameId=getArguments().getString("gameId");
		String message = getArguments().getString("message");


		return new AlertDialog.Builder(getActivity())
		.setTitle("Private table successfully created")
		.setCancelable(false)
		.setMessage("Game ID : "+gameId+"\n\n"+"Joining Code : "+message)
		.setPositiveButton("Lobby",
				new DialogInterface.OnClickListener() {

			// The host activity must be a CreateRummyPrivateTable, or this cast throws
			// ClassCastException when the button is pressed.
			@Override
			public void onClick(DialogInterface dialog, int which) {
				((CreateRummyPrivateTable)getActivity()).doPositiveClick();
			}
		}
				)
				.create();
	}
}
