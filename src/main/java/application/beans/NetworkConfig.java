/*
 * Gson fills the error flag and the nested config. getData() is null when the reply has no "data"
 * object, and error reads false when its key is missing.
 */
package application.beans;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The network config reply {error, data:{app_config}}.
 */
public class NetworkConfig {

    @SerializedName("error")
    @Expose
    private boolean error;
    @SerializedName("data")
    @Expose
    private NetworkConfigData data;

    public boolean getError() {
        return error;
    }

    public NetworkConfigData getData() {
        return data;
    }
}
