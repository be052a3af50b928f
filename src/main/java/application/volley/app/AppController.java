/*
 * Keeps one process-wide Volley request queue, created lazily from the application context on
 * first use. It also exposes the Application instance statically so any code can queue requests.
 * getInstance returns null until onCreate has run.
 */
package application.volley.app;

import android.app.Application;
import android.text.TextUtils;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

/** The app's Application: holds the Volley request queue that VolleyRequest adds to. */
public class AppController extends Application {

    private static AppController mInstance;

    private RequestQueue mRequestQueue;

    @Override
    public void onCreate() {
        super.onCreate();
        mInstance = this;
    }

    public static synchronized AppController getInstance() {
        return mInstance;
    }

    public RequestQueue getRequestQueue() {
        if (mRequestQueue == null) {
            mRequestQueue = Volley.newRequestQueue(getApplicationContext());
        }
        return mRequestQueue;
    }

    public <T> void addToRequestQueue(Request<T> req, String tag) {
        // An empty or null tag becomes "AppController", so cancelling by that tag reaches every
        // untagged request.
        req.setTag(TextUtils.isEmpty(tag) ? "AppController" : tag);
        getRequestQueue().add(req);
    }
}
