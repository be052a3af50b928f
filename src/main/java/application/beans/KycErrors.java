/*
 * Gson target that maps the "game", "addcash" and "withdraw" keys of a KYC error reply to lists of
 * strings. Gson fills the lists directly from the JSON arrays, and the setters can replace them.
 */
package application.beans;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class KycErrors {

    /**
     * Each list is explicitly null, not empty, when its key is missing, so callers check for null
     * before iterating.
     */
    @SerializedName("game")
    @Expose
    private List<String> game = null;
    @SerializedName("addcash")
    @Expose
    private List<String> addcash = null;
    @SerializedName("withdraw")
    @Expose
    private List<String> withdraw = null;

    public List<String> getGame() {
        return game;
    }

    public void setGame(List<String> game) {
        this.game = game;
    }

    public List<String> getAddcash() {
        return addcash;
    }

    public void setAddcash(List<String> addcash) {
        this.addcash = addcash;
    }

    public List<String> getWithdraw() {
        return withdraw;
    }

    public void setWithdraw(List<String> withdraw) {
        this.withdraw = withdraw;
    }

}
