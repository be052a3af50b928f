/*
 * Gson target for a KYC reply that maps the "modules" key to a KycModules object; the field stays
 * null when the key is absent.
 */
package application.beans;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class KycData {

    @SerializedName("modules")
    @Expose
    private KycModules modules;

    public KycModules getModules() {
        return modules;
    }

    public void setModules(KycModules modules) {
        this.modules = modules;
    }

}
