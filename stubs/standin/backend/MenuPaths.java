/*
 * Logout blanks the user's Session_id, and the notification detail copies the stored Bonous_
 * figures under Bonus_ keys; an unknown user gets error 201.
 */
package standin.backend;

import static standin.backend.StartPaths.obj;

import com.google.gson.JsonObject;

/**
 * STAND-IN for the game site's backend paths the menus use (not the real server): logout, which
 * ends the user's session, and the details of a bonus notification, read from the user's bonus
 * figures in its stored balance. The session check (User/getUserSession) is in StartPaths.
 */
public class MenuPaths {

    public static void register(final BackendStandIn b) {
        b.register("User/Logout", p -> {
            JsonObject user = b.user(p);
            if (user == null) {
                return BackendStandIn.error(201, "No such user");
            }
            user.addProperty("Session_id", "");
            return BackendStandIn.ok("Logout Successful", null);
        });
        b.register("User/GetNotificationDetail", p -> {
            JsonObject user = b.user(p);
            if (user == null) {
                return BackendStandIn.error(201, "No such user");
            }
            JsonObject bonus = user.getAsJsonObject("userBalance").getAsJsonObject("bonus");
            return BackendStandIn.ok("", obj("data", obj("Bonus_available", bonus.get("Bonous_available"),
                    "Bonus_Pending", bonus.get("Bonous_pending"), "Bonus_releaseed", bonus.get("Bonous_released"))));
        });
    }
}
