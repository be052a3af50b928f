/*
 * Registers reply handlers on BackendStandIn once for the whole class, then drives
 * VolleyRequest.requestStringService through call. Each call waits until the callback has fired
 * and returns what the callback received. Each path returns a different reply shape: a plain
 * success, error code 401, an error with an HTML message, an error with no message, an unknown
 * path, and code 203. The tests check whether the body or null reaches the callback and which
 * toast was shown. The 203 case must also start LoginService.
 */
package application.volley.request;

import static application.Host.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import application.callbacks.ResponceCallBack;
import application.constants.PokaBungaConfig;
import application.http.RequestPackage;
import application.login.LoginService;

import com.android.volley.Request;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import standin.backend.BackendStandIn;

/** VolleyRequest's reply rules, against the backend stand-in on 127.0.0.1. */
@RunWith(RobolectricTestRunner.class)
public class VolleyRequestTest {

    @BeforeClass
    public static void paths() throws Exception {
        // start comes before any register. Paths are relative, because call prepends
        // PokaBungaConfig.BASE_URL.
        BackendStandIn b = BackendStandIn.start();
        b.register("Test/Echo", params -> BackendStandIn.ok("hello " + params.get("name"), null));
        b.register("Test/Refused", params -> BackendStandIn.error(401, "Not allowed here"));
        // The message is wrapped in p tags, but the expected toast is plain text, so the tags are
        // stripped before the toast is shown.
        b.register("Test/Invalid", params -> "{\"error\":true,\"message\":\"<p>Invalid input</p>\"}");
        b.register("Test/Silent", params -> "{\"error\":true}");
        b.register("Test/Expired", params -> BackendStandIn.error(203, "Session expired"));
    }

    /**
     * A started Activity is needed so that toasts appear and the LoginService start is recorded on
     * its shadow.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final String[] reply = new String[1];
    private boolean answered;

    private String call(String path) throws Exception {
        // Reset before every request because one test makes several calls; a leftover true would
        // end the wait at once.
        answered = false;
        VolleyRequest request = new VolleyRequest(activity);
        request.callback = new ResponceCallBack() {
            @Override
            public void onResponce(String responce, String serviceName, int requestNo) {
                reply[0] = responce;
                answered = true;
            }
        };
        RequestPackage params = new RequestPackage();
        params.setMethod("POST");
        params.setParam("name", "ann");
        request.requestStringService(PokaBungaConfig.BASE_URL + path, Request.Method.POST, params, 0);
        // The condition reads answered, which only the callback sets, so a reply that never
        // reaches onResponce keeps waiting.
        idleUntil(() -> answered);
        return reply[0];
    }

    @Test
    public void bodyOrNullWithTheToastItsErrorRulesGive() throws Exception {
        assertTrue(call("Test/Echo").contains("hello ann"));

        // A 401 error still hands the body to the callback and also toasts its message.
        assertTrue(call("Test/Refused").contains("\"error_code\":401"));
        assertEquals("Not allowed here", ShadowToast.getTextOfLatestToast());

        assertNull(call("Test/Invalid"));
        assertEquals("Invalid input", ShadowToast.getTextOfLatestToast());

        assertNull(call("Test/Silent"));
        assertEquals("Please try again later", ShadowToast.getTextOfLatestToast());

        // An unregistered path gives null and the generic "Unable to Process" toast.
        assertNull(call("Test/NoSuchPath"));
        assertEquals("Unable to Process", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void expiredSessionOpensLoginAndGivesNull() throws Exception {
        assertNull(call("Test/Expired"));
        assertEquals("Session expired", ShadowToast.getTextOfLatestToast());
        // The next started activity is the intent VolleyRequest launched from this activity for
        // the 203 reply.
        assertEquals(LoginService.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
