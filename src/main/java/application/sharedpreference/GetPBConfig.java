/*
 * Reads loading and config values from the private SharedPreferences file named by config_name,
 * one string per getter. The class keeps only the Context; each getter opens the file itself and
 * stores the handle in getConfigPreferences, so no setup call is needed after construction. No
 * method here writes the file, so each result is whatever the file holds for that key or the
 * getter's default.
 */
package application.sharedpreference;

import android.content.Context;
import android.content.SharedPreferences;

public class GetPBConfig {

    /**
     * Must be non-null: each getter calls getSharedPreferences on it, and a null context makes
     * every getter throw NullPointerException.
     */
    Context myContext;
    /**
     * Reassigned by every getter and never read between calls, so it only ever holds the handle
     * from the most recent lookup.
     */
    SharedPreferences getConfigPreferences;

    /**
     * Public, static and not final, so reassigning it changes which file every getter on every
     * instance reads from the next call on.
     */
    public static String config_name = "PB_Loading_Config_Data_File";

    public GetPBConfig(Context context) {
        this.myContext = context;
    }

    /**
     * Every getter reopens the file, so it sees values written since construction. A missing key
     * yields "" (base_url: PokaBungaConfig.BASE_URL), never null.
     */
    public String getBaseURL() {
        getConfigPreferences = myContext.getSharedPreferences(config_name, Context.MODE_PRIVATE);
        return getConfigPreferences.getString("base_url", application.constants.PokaBungaConfig.BASE_URL);
    }

    public String getNetworkID() {
        getConfigPreferences = myContext.getSharedPreferences(config_name, Context.MODE_PRIVATE);
        return getConfigPreferences.getString("network", "");
    }

    public String getAffilateID() {
        getConfigPreferences = myContext.getSharedPreferences(config_name, Context.MODE_PRIVATE);
        return getConfigPreferences.getString("affiliate_id", "");
    }

    public String getLobbyPokerURL() {
        getConfigPreferences = myContext.getSharedPreferences(config_name, Context.MODE_PRIVATE);
        return getConfigPreferences.getString("lobby_poker_id", "");
    }

    public String getLobbyRummyURL() {
        getConfigPreferences = myContext.getSharedPreferences(config_name, Context.MODE_PRIVATE);
        return getConfigPreferences.getString("lobby_rummy_id", "");

    }

    public String getLobbyOmahaURL() {
        getConfigPreferences = myContext.getSharedPreferences(config_name, Context.MODE_PRIVATE);
        return getConfigPreferences.getString("lobby_omaha_id", "");
    }

    public String getRummy_server_id() {
        getConfigPreferences = myContext.getSharedPreferences(config_name, Context.MODE_PRIVATE);
        return getConfigPreferences.getString("rummy_server_id", "");
    }

    public String getPoker_server_id() {
        getConfigPreferences = myContext.getSharedPreferences(config_name, Context.MODE_PRIVATE);
        return getConfigPreferences.getString("poker_server_id", "");
    }

    public String getOmaha_server_id() {
        getConfigPreferences = myContext.getSharedPreferences(config_name, Context.MODE_PRIVATE);
        return getConfigPreferences.getString("omaha_server_id", "");
    }

}
