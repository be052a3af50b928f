/*
 * Overrides three hooks of CreatePrivateTable: the URL to post to, the handling of the server's
 * reply, and the action of the dialog's button.
 */
package evbelio.pokergametable;

import android.app.DialogFragment;
import android.content.Intent;

import application.constants.PokaBungaConfig;
import application.lobby.GameLobby;
import application.log.MyLogger;

import org.json.JSONException;
import org.json.JSONObject;

import valrorio.wyz.fun.R;

/**
 * The rummy twin of CreatePrivateTable: the same form and checks, posted to
 * CREATE_PRIVATE_TABLES_RUMMY; the reply's data.game_id and data.u_code (the joining code) are
 * shown in PrivateTableRummyAlertDialogFragment, whose button comes back to doPositiveClick.
 */
public class CreateRummyPrivateTable extends CreatePrivateTable {

    @Override
    protected String createTableUrl() {
        return PokaBungaConfig.CREATE_PRIVATE_TABLES_RUMMY;
    }

    @Override
    public void onResponce(String resultMessage, String url, int serviceCode) {
        // A nonzero serviceCode or a null body is ignored, and the user is shown nothing.
        if (serviceCode == 0 && resultMessage != null) {
            try {
                JSONObject jObjtAuth = new JSONObject(resultMessage);
                // getBoolean throws JSONException if "error" is missing or not a boolean, which
                // lands in the catch below.
                if (!jObjtAuth.getBoolean("error")) {
                    JSONObject jObjData = jObjtAuth.getJSONObject("data");
                    String gameId = jObjData.getString("game_id");
                    String code = jObjData.getString("u_code");
                    // The order of the arguments is the joining code first, then the game id.
                    DialogFragment rummyFragment = PrivateTableRummyAlertDialogFragment.newInstance(code, gameId);
                    rummyFragment.show(getFragmentManager(), "Rummy Private Table");
                    MyLogger.toastMessage(this, "Table Successfully Created. Your Table Joining Code " + code);
                } else {
                    MyLogger.toastMessage(this, jObjtAuth.getString("message"));
                }
            } catch (JSONException e1) {
                // Malformed JSON or a missing key is only printed as a stack trace; no dialog or
                // toast appears.
                e1.printStackTrace();
            }
        }
    }

    @Override
    public void doPositiveClick() {
        Intent gameLobbyIntent = new Intent(CreateRummyPrivateTable.this, GameLobby.class);
        gameLobbyIntent.putExtra("from", "Rummy : Private Table");
        startActivity(gameLobbyIntent);
        // Called right after startActivity, so the slide animation applies to this switch to the
        // lobby.
        overridePendingTransition(R.anim.pull_in_right, R.anim.push_out_left);
    }
}
