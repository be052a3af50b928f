package evbelio.pokergametable;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.os.Bundle;

/**
 * Shown once a private poker table is made. It is not cancelable, so the Lobby button is the only
 * way out.
 */
public class PrivateTableAlertDialogFragment extends DialogFragment {


	/**
	 * Despite the names, key is shown as the joining code and iv as the game id.
	 */
	public static PrivateTableAlertDialogFragment newInstance(String key,String iv){
		PrivateTableAlertDialogFragment frag = new PrivateTableAlertDialogFragment();
		Bundle args = new Bundle();
		args.putString("message",key);
		args.putString("gameId", iv);
		frag.setArguments(args);
		return frag;
	}
	public  Dialog onCreateDialog(Bundle savedInstanceState) {
		String iv=getArguments().getString("gameId");
		String key = getArguments().getString("message");

		return new AlertDialog.Builder(getActivity())
		.setTitle("Private table successfully created")
		.setCancelable(false)
		.setMessage("Game ID : "+iv+"\n\n"+"Joining Code : "+key)
		.setPositiveButton("Lobby",
				new DialogInterface.OnClickListener() {

			// Casts the host to CreatePrivateTable, so any other host activity throws
			// ClassCastException.
			@Override
			public void onClick(DialogInterface dialog, int which) {
				((CreatePrivateTable)getActivity()).doPositiveClick();
			}
		}
				)
				.create();
	}
}
