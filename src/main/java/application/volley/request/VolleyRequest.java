/*
 * Sends form-encoded HTTP requests through a shared Volley queue and reports each outcome to the
 * one ResponceCallBack held in the public callback field, passing either the raw response body or
 * null. Every public method builds a StringRequest with the same headers, the same copy of the
 * RequestPackage parameters and the same single-attempt 20-second retry policy, then hands it to
 * AppController's queue. The methods differ in whether they check connectivity first, whether they
 * show the shared ProgressDialog, and how they read the JSON error, message and error_code fields
 * before choosing between the raw body and null. Connectivity is sampled once in the constructor,
 * and callback must be assigned before any reply arrives.
 */
package application.volley.request;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import application.callbacks.ResponceCallBack;
import application.constants.PokaBungaConfig;
import application.http.RequestPackage;
import application.log.MyLogger;
import application.login.LoginService;
import application.volley.app.AppController;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.android.volley.toolbox.NetworkImageView;
import com.android.volley.toolbox.StringRequest;

import evbelio.rummygametable.ConnectionDetector;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import valrorio.wyz.fun.R;

/**
 * One instance wraps one Context, and every request started from it shares that Context, the one
 * progress dialog and the one callback. The serviceUrl and serviceId arguments handed back to the
 * callback are what tell overlapping replies apart.
 */
public class VolleyRequest {
    /**
     * Used for toasts, for the dialog, for starting LoginService and for the class name written to
     * every log line, so it has to stay usable until the last reply is delivered.
     */
    Context context;
    ProgressDialog pDialog;
    /**
     * Public and not set by the constructor. Every listener dereferences it, so a reply that
     * arrives while it is still null throws NullPointerException inside the listener.
     */
    public ResponceCallBack callback;
    NetworkImageView imgNetWorkView;
    /**
     * Taken once in the constructor and never refreshed. An instance created offline refuses every
     * checked request even after the network returns. One created online still queues requests
     * after the connection drops, and those end in the error listener.
     */
    boolean isInternetPresent = false;
    ConnectionDetector connectionDetector;

    /**
     * Builds the dialog and reads connectivity right away, so an instance reflects the network
     * state at creation, not at the time of each call.
     */
    public VolleyRequest(Context context) {
        this.context = context;
        // Created up front with the app's dialog style, so showProgressDialog only fills in the
        // text and calls show.
        pDialog = new ProgressDialog(context, R.style.MyAlertDialogStyle);
        connectionDetector = new ConnectionDetector(context);
        // Check for internet connectivity
        isInternetPresent = connectionDetector.isConnectingToInternet();
    }

    /**
     * Main request path. It refuses to send when the constructor found no connection and shows the
     * dialog for every URL except GET_USER_CONTACTS. On a reply it classifies the JSON body: the
     * callback gets the raw body when there is no error or when the error_code is not 203. Every
     * other case gives null, including transport failures and bodies that are not a JSON object.
     */
    public void requestStringService(final String serviceUrl, final int requestType, final RequestPackage params, final int serviceId) {
        if (isInternetPresent) {
            // The comparison uses != on String references, so the dialog is skipped only for the
            // same String instance held in PokaBungaConfig.GET_USER_CONTACTS. The same check in
            // both listeners keeps the show and hide calls paired for that URL.
            if (serviceUrl != PokaBungaConfig.GET_USER_CONTACTS) {
                showProgressDialog();
            }
        } else {
            // Nothing is queued and the callback is never called here, so a caller waiting on the
            // callback gets no reply at all when offline.
            MyLogger.toastMessage(context, "Please check your Internet Connection");
            return;
        }
        // requestType goes straight to Volley as the method code, for example Request.Method.POST.
        // Across the public methods, only the two listeners differ; the overridden getHeaders and
        // getParams are the same in each.
        final StringRequest stringRequest = new StringRequest(requestType, serviceUrl,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String responce) {
                        MyLogger.e("SuccessResponse service url", serviceUrl);
                        MyLogger.e("SuccessResponse service result data", responce.toString());
                        MyLogger.e("SuccessResponse Activity", "" + context.getClass().getSimpleName());

                        // Hidden before parsing, so the dialog is already gone when the callback
                        // runs, whichever branch below is taken.
                        if (serviceUrl != PokaBungaConfig.GET_USER_CONTACTS)
                            hideProgressDialog();
                        try {
                            // Throws JSONException when the body is not a JSON object, for example
                            // an HTML error page or a bare array. The catch below turns that into
                            // a null callback.
                            JSONObject jsonMain = new JSONObject(responce);
                            // A body without an error key, such as {"data":[]}, is passed to the
                            // callback unchanged.
                            if (jsonMain.has("error")) {
                                // getBoolean also accepts the strings "true" and "false". Any
                                // other value throws and ends in the catch with null;
                                // {"error":false} falls through to the raw body.
                                if (jsonMain.getBoolean("error")) {
                                    if (jsonMain.has("message")) {
                                        if (jsonMain.has("error_code")) {
                                            // getInt throws for a non-numeric code, which again
                                            // ends in the catch. Code 203 shows the message,
                                            // starts LoginService and gives the callback null.
                                            if (jsonMain.getInt("error_code") == 203) {
                                                String msg = jsonMain.getString("message");
                                                // Only messages of two or more characters are
                                                // toasted, so an empty or one-character message is
                                                // dropped silently while the branch otherwise goes
                                                // on as usual.
                                                if (msg.length() > 1)
                                                    MyLogger.toastMessage(context, msg);
                                                Intent i = new Intent(context, LoginService.class);
                                                // The new screen is requested before the callback
                                                // runs, so the caller receives null after
                                                // LoginService has already been started.
                                                context.startActivity(i);
                                                callback.onResponce(null, serviceUrl, serviceId);
                                            } else {
                                                // Any other error_code: the message is toasted but
                                                // the raw body still reaches the callback. The
                                                // caller must read error itself to tell this from
                                                // success;
                                                // {"error":true,"message":"Failed","error_code":105}
                                                // arrives intact.
                                                String msg = jsonMain.getString("message");
                                                if (msg.length() > 1)
                                                    MyLogger.toastMessage(context, msg);
                                                callback.onResponce(responce, serviceUrl, serviceId);
                                            }
                                        } else {
                                            // Without an error_code, <p> and </p> are removed
                                            // before the toast, so "<p>Try later</p>" shows as
                                            // "Try later". The callback then gets null.
                                            String msg = jsonMain.getString("message");
                                            if (msg.length() > 1)
                                                MyLogger.toastMessage(context, msg.replace("<p>", "").replace("</p>", ""));
                                            callback.onResponce(null, serviceUrl, serviceId);
                                        }
                                    } else {
                                        // error is true but no message was sent: a fixed toast is
                                        // shown and the callback gets null.
                                        MyLogger.toastMessage(context, "Please try again later");
                                        callback.onResponce(null, serviceUrl, serviceId);
                                    }
                                } else {
                                    callback.onResponce(responce, serviceUrl, serviceId);
                                }
                            } else {
                                callback.onResponce(responce, serviceUrl, serviceId);
                            }
                        } catch (JSONException e) {
                            // Reached by malformed bodies and also by a JSONException thrown from
                            // inside the callback. In that second case the callback is called
                            // again, this time with null.
                            e.printStackTrace();
                            try {
                                callback.onResponce(null, serviceUrl, serviceId);
                            } catch (JSONException e1) {
                                e1.printStackTrace();
                            }
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Volley calls this for timeouts, connection failures and non-2xx statuses. The
                // user sees one generic toast and the callback gets null, with no way for it to
                // tell these causes apart.
                MyLogger.e("ErrorResponse service url", serviceUrl);
                MyLogger.e("ErrorResponse service result data", " " + error.getMessage());
                MyLogger.e("ErrorResponse Activity", "" + context.getClass().getSimpleName());
                VolleyLog.d("ErrorResponse", "Error: " + error.getMessage());
                MyLogger.toastMessage(context, "Unable to Process");
                // Same reference check as when showing, so the dialog is hidden exactly when this
                // method showed it.
                if (serviceUrl != PokaBungaConfig.GET_USER_CONTACTS)
                    hideProgressDialog();
                try {
                    callback.onResponce(null, serviceUrl, serviceId);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                HashMap<String, String> headers = new HashMap<String, String>();
                headers.put("Content-Type", "application/x-www-form-urlencoded");
                headers.put("authorization", "key=API_KEY_PLACEHOLDER");
                return headers;
            }

            @Override
            protected Map<String, String> getParams() {
                Map<String, String> parameters = new HashMap<String, String>();
                HashMap<String, String> testParams = new HashMap<String, String>(params.getParams());
                testParams.keySet().removeAll(parameters.keySet());
                parameters.putAll(testParams);

                // Every key and value sent is written to the log, one line per pair.
                Iterator iterator = parameters.entrySet().iterator();
                while (iterator.hasNext()) {
                    Map.Entry entry1 = (Map.Entry) iterator.next();
                    MyLogger.e("service request data", "" + entry1.getKey() + ": " + entry1.getValue());
                }

                return parameters;
            }
        };

        // Adding request to request queue
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(
                20000,
                0,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        // The policy set above gives one attempt with a 20000 ms timeout, because 0 retries means
        // the backoff multiplier never takes effect. The "string_req" tag is shared with two other
        // methods.
        AppController.getInstance().addToRequestQueue(stringRequest, "string_req");
    }

    /**
     * Has no connectivity check and no JSON inspection. The dialog is always shown, every success
     * body goes to the callback unchanged, and only transport errors give null. Because the dialog
     * is shown before queuing, it stays up until Volley reports success or failure.
     */
    public void requestSingleStringService(final String serviceUrl, final int requestType, final RequestPackage params, final int serviceId) {
        showProgressDialog();
        final StringRequest stringRequest = new StringRequest(requestType, serviceUrl,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String responce) {
                        MyLogger.e("SuccessResponse service url", serviceUrl);
                        MyLogger.e("SuccessResponse service result data", responce);
                        MyLogger.e("SuccessResponse Activity", "" + context.getClass().getSimpleName());
                        // Hidden unconditionally, because this method always shows it.
                        hideProgressDialog();
                        try {
                            // Even a body like {"error":true} reaches the callback as it is; the
                            // caller has to interpret it.
                            callback.onResponce(responce, serviceUrl, serviceId);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                MyLogger.e("ErrorResponse service url", serviceUrl);
                MyLogger.d("ErrorResponse service result data", " " + error.getMessage());
                MyLogger.e("ErrorResponse Activity", "" + context.getClass().getSimpleName());
                VolleyLog.d("ErrorResponse", "Error: " + error.getMessage());
                MyLogger.toastMessage(context, "Unable to Process");
                // Unlike the checked variants there is no URL test here, matching the
                // unconditional show at the start.
                hideProgressDialog();
                try {
                    callback.onResponce(null, serviceUrl, serviceId);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                HashMap<String, String> headers = new HashMap<String, String>();
                headers.put("Content-Type", "application/x-www-form-urlencoded");
                headers.put("authorization", "key=API_KEY_PLACEHOLDER");
                return headers;
            }

            @Override
            protected Map<String, String> getParams() {
                Map<String, String> parameters = new HashMap<String, String>();
                HashMap<String, String> testParams = new HashMap<String, String>(params.getParams());
                testParams.keySet().removeAll(parameters.keySet());
                parameters.putAll(testParams);

                Iterator iterator = parameters.entrySet().iterator();
                while (iterator.hasNext()) {
                    Map.Entry entry1 = (Map.Entry) iterator.next();
                    MyLogger.e("SuccessResponse service request data", "" + entry1.getKey() + ": " + entry1.getValue());
                }
                return parameters;
            }
        };
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(
                20000,
                0,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        // Queued under its own tag, separate from the "string_req" tag used by the other methods.
        AppController.getInstance().addToRequestQueue(stringRequest, "single_string_req");
    }

    /**
     * Uses the same JSON classification as requestStringService but never touches the dialog. One
     * difference: when error_code is missing, the message is toasted without removing <p> tags.
     */
    public void requestStringServiceWithoutProgress(final String serviceUrl, final int requestType, final RequestPackage params, final int serviceId) {
        // The online branch is empty. Only the offline case acts, by toasting and returning
        // without queuing or calling back.
        if (isInternetPresent) {
        } else {
            MyLogger.toastMessage(context, "Please check your Internet Connection");
            return;
        }
        final StringRequest stringRequest = new StringRequest(requestType, serviceUrl,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String responce) {
                        MyLogger.e("SuccessResponse service url", serviceUrl);
                        MyLogger.e("SuccessResponse service result data", responce.toString());
                        MyLogger.e("SuccessResponse Activity", "" + context.getClass().getSimpleName());
                        JSONObject jsonMain = null;
                        try {
                            jsonMain = new JSONObject(responce);
                            if (jsonMain.has("error")) {
                                if (jsonMain.getBoolean("error")) {
                                    if (jsonMain.has("message")) {
                                        if (jsonMain.has("error_code")) {
                                            // The 203 branch behaves as in requestStringService:
                                            // toast, start LoginService, then give the callback
                                            // null.
                                            if (jsonMain.getInt("error_code") == 203) {
                                                String msg = jsonMain.getString("message");
                                                if (msg.length() > 1)
                                                    MyLogger.toastMessage(context, msg);
                                                Intent i = new Intent(context, LoginService.class);
                                                context.startActivity(i);
                                                callback.onResponce(null, serviceUrl, serviceId);
                                            } else {
                                                String msg = jsonMain.getString("message");
                                                if (msg.length() > 1)
                                                    MyLogger.toastMessage(context, msg);
                                                callback.onResponce(responce, serviceUrl, serviceId);
                                            }
                                        } else {
                                            // The message is toasted as sent, so "<p>Try
                                            // later</p>" is shown with its tags; the callback then
                                            // gets null.
                                            String msg = jsonMain.getString("message");
                                            if (msg.length() > 1)
                                                MyLogger.toastMessage(context, msg);
                                            callback.onResponce(null, serviceUrl, serviceId);
                                        }
                                    } else {
                                        MyLogger.toastMessage(context, "Please try again later");
                                        callback.onResponce(null, serviceUrl, serviceId);
                                    }
                                } else {
                                    callback.onResponce(responce, serviceUrl, serviceId);
                                }
                            } else {
                                callback.onResponce(responce, serviceUrl, serviceId);
                            }
                        } catch (JSONException e) {
                            // As above, a JSONException thrown by the callback itself also lands
                            // here and causes a second, null callback.
                            e.printStackTrace();
                            try {
                                callback.onResponce(null, serviceUrl, serviceId);
                            } catch (JSONException e1) {
                                e1.printStackTrace();
                            }
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                MyLogger.e("ErrorResponse service url", serviceUrl);
                MyLogger.e("ErrorResponse service result data", " " + error.getMessage());
                MyLogger.e("ErrorResponse Activity", "" + context.getClass().getSimpleName());
                VolleyLog.d("ErrorResponse", "Error: " + error.getMessage());
                // There is no dialog to hide here, so the toast and the null callback are all of
                // the error handling.
                MyLogger.toastMessage(context, "Unable to Process");
                try {
                    callback.onResponce(null, serviceUrl, serviceId);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                HashMap<String, String> headers = new HashMap<String, String>();
                headers.put("Content-Type", "application/x-www-form-urlencoded");
                headers.put("authorization", "key=API_KEY_PLACEHOLDER");
                return headers;
            }

            @Override
            protected Map<String, String> getParams() {
                Map<String, String> parameters = new HashMap<String, String>();
                HashMap<String, String> testParams = new HashMap<String, String>(params.getParams());
                testParams.keySet().removeAll(parameters.keySet());
                parameters.putAll(testParams);

                Iterator iterator = parameters.entrySet().iterator();
                while (iterator.hasNext()) {
                    Map.Entry entry1 = (Map.Entry) iterator.next();
                    MyLogger.e("service request data", "" + entry1.getKey() + ": " + entry1.getValue());
                }

                return parameters;
            }
        };

        // Adding request to request queue
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(
                20000,
                0,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        AppController.getInstance().addToRequestQueue(stringRequest, "string_req");
    }

    /**
     * Sets the message, the title from app_name and the icon each time, then shows the dialog only
     * if it is not already showing. Overlapping requests on one instance therefore share one
     * visible dialog, and the first reply to arrive hides it for all of them. Any exception is
     * logged and swallowed, so the request is still queued.
     */
    private void showProgressDialog() {
        try {
            pDialog.setMessage("Please Wait...");
            pDialog.setTitle(context.getResources().getString(R.string.app_name));
            pDialog.setIcon(R.drawable.logo_notification);
            if (pDialog != null && !pDialog.isShowing())
                pDialog.show();
        } catch (Exception ex) {
            Log.e("Volley", ex.getLocalizedMessage());
        }
    }

    /**
     * Dismisses the dialog when it is showing, then calls hide in every case. Exceptions are
     * logged and swallowed, so a listener goes on to the callback even when the dialog cannot be
     * closed.
     */
    private void hideProgressDialog() {
        try {
            if (pDialog != null && pDialog.isShowing())
                pDialog.dismiss();
            pDialog.hide();
        } catch (Exception ex) {
            Log.e("Volley", ex.getLocalizedMessage());
        }
    }

    /**
     * Like requestStringService but lenient with server errors. When error is true and a message
     * exists, no toast is shown for any code other than 203. The raw body is returned whether
     * error_code is missing or differs from 203. Only the 203 case, a missing message, a
     * non-object body or a transport error give null.
     */
    public void requestStringServiceNoErrorCode(final String serviceUrl, final int requestType, final RequestPackage params, final int serviceId) {
        if (isInternetPresent) {
            if (serviceUrl != PokaBungaConfig.GET_USER_CONTACTS) {
                showProgressDialog();
            }
        } else {
            MyLogger.toastMessage(context, "Please check your Internet Connection");
            return;
        }
        final StringRequest stringRequest = new StringRequest(requestType, serviceUrl,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String responce) {
                        MyLogger.e("SuccessResponse service url", serviceUrl);
                        MyLogger.e("SuccessResponse service result data", responce.toString());
                        MyLogger.e("SuccessResponse Activity", "" + context.getClass().getSimpleName());
                        if (serviceUrl != PokaBungaConfig.GET_USER_CONTACTS)
                            hideProgressDialog();
                        try {
                            JSONObject jsonMain = new JSONObject(responce);
                            if (jsonMain.has("error")) {
                                if (jsonMain.getBoolean("error")) {
                                    if (jsonMain.has("message")) {
                                        if (jsonMain.has("error_code")) {
                                            // The 203 case is the only one in this method that
                                            // toasts the server message; it also starts
                                            // LoginService and reports null.
                                            if (jsonMain.getInt("error_code") == 203) {
                                                String msg = jsonMain.getString("message");
                                                if (msg.length() > 1)
                                                    MyLogger.toastMessage(context, msg);
                                                Intent i = new Intent(context, LoginService.class);
                                                context.startActivity(i);
                                                callback.onResponce(null, serviceUrl, serviceId);
                                            } else {
                                                // The value is not used, but getString throws
                                                // JSONException when "message" is not a string,
                                                // which gives the callback null instead.
                                                jsonMain.getString("message");
                                                callback.onResponce(responce, serviceUrl, serviceId);
                                            }
                                        } else {
                                            // The value is discarded and the raw body is passed
                                            // on. So {"error":true,"message":"x"} reaches the
                                            // callback unchanged here, where requestStringService
                                            // would give null.
                                            jsonMain.getString("message");
                                            callback.onResponce(responce, serviceUrl, serviceId);
                                        }
                                    } else {
                                        // error is true with no message: this is the one
                                        // server-side case here that still gives null, after a
                                        // fixed toast.
                                        MyLogger.toastMessage(context, "Please try again later");
                                        callback.onResponce(null, serviceUrl, serviceId);
                                    }
                                } else {
                                    callback.onResponce(responce, serviceUrl, serviceId);
                                }
                            } else {
                                callback.onResponce(responce, serviceUrl, serviceId);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            try {
                                callback.onResponce(null, serviceUrl, serviceId);
                            } catch (JSONException e1) {
                                e1.printStackTrace();
                            }
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                MyLogger.e("ErrorResponse service url", serviceUrl);
                MyLogger.e("ErrorResponse service result data", " " + error.getMessage());
                MyLogger.e("ErrorResponse Activity", "" + context.getClass().getSimpleName());
                VolleyLog.d("ErrorResponse", "Error: " + error.getMessage());
                MyLogger.toastMessage(context, "Unable to Process");
                // Hidden only when the matching show ran, using the same reference check on
                // GET_USER_CONTACTS.
                if (serviceUrl != PokaBungaConfig.GET_USER_CONTACTS)
                    hideProgressDialog();
                try {
                    callback.onResponce(null, serviceUrl, serviceId);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                HashMap<String, String> headers = new HashMap<String, String>();
                headers.put("Content-Type", "application/x-www-form-urlencoded");
                headers.put("authorization", "key=API_KEY_PLACEHOLDER");
                return headers;
            }

            @Override
            protected Map<String, String> getParams() {
                Map<String, String> parameters = new HashMap<String, String>();
                HashMap<String, String> testParams = new HashMap<String, String>(params.getParams());
                testParams.keySet().removeAll(parameters.keySet());
                parameters.putAll(testParams);

                Iterator iterator = parameters.entrySet().iterator();
                while (iterator.hasNext()) {
                    Map.Entry entry1 = (Map.Entry) iterator.next();
                    MyLogger.e("service request data", "" + entry1.getKey() + ": " + entry1.getValue());
                }

                return parameters;
            }
        };

        // Adding request to request queue
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(
                20000,
                0,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        AppController.getInstance().addToRequestQueue(stringRequest, "string_req");
    }

    /**
     * Behaves like requestStringServiceWithoutProgress, with one difference: when error_code is
     * missing, <p> and </p> are removed before the toast, as in requestStringService. It never
     * shows or hides the dialog.
     */
    public void requestStringServiceNoProgressDialog(final String serviceUrl, final int requestType, final RequestPackage params, final int serviceId) {
        if (isInternetPresent) {
        } else {
            MyLogger.toastMessage(context, "Please check your Internet Connection");
            return;
        }
        final StringRequest stringRequest = new StringRequest(requestType, serviceUrl,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String responce) {
                        MyLogger.e("SuccessResponse service url", serviceUrl);
                        MyLogger.e("SuccessResponse service result data", responce.toString());
                        MyLogger.e("SuccessResponse Activity", "" + context.getClass().getSimpleName());
                        try {
                            JSONObject jsonMain = new JSONObject(responce);
                            if (jsonMain.has("error")) {
                                if (jsonMain.getBoolean("error")) {
                                    if (jsonMain.has("message")) {
                                        if (jsonMain.has("error_code")) {
                                            // As in the other variants, 203 toasts the message,
                                            // starts LoginService and sends null, all without any
                                            // dialog handling.
                                            if (jsonMain.getInt("error_code") == 203) {
                                                String msg = jsonMain.getString("message");
                                                if (msg.length() > 1)
                                                    MyLogger.toastMessage(context, msg);
                                                Intent i = new Intent(context, LoginService.class);
                                                context.startActivity(i);
                                                callback.onResponce(null, serviceUrl, serviceId);
                                            } else {
                                                String msg = jsonMain.getString("message");
                                                if (msg.length() > 1)
                                                    MyLogger.toastMessage(context, msg);
                                                callback.onResponce(responce, serviceUrl, serviceId);
                                            }
                                        } else {
                                            // For example "<p>Try later</p>" is toasted as "Try
                                            // later", and the callback gets null.
                                            String msg = jsonMain.getString("message");
                                            if (msg.length() > 1)
                                                MyLogger.toastMessage(context, msg.replace("<p>", "").replace("</p>", ""));
                                            callback.onResponce(null, serviceUrl, serviceId);
                                        }
                                    } else {
                                        MyLogger.toastMessage(context, "Please try again later");
                                        callback.onResponce(null, serviceUrl, serviceId);
                                    }
                                } else {
                                    callback.onResponce(responce, serviceUrl, serviceId);
                                }
                            } else {
                                callback.onResponce(responce, serviceUrl, serviceId);
                            }
                        } catch (JSONException e) {
                            // A JSONException from the callback also ends here, which triggers a
                            // second callback with null.
                            e.printStackTrace();
                            try {
                                callback.onResponce(null, serviceUrl, serviceId);
                            } catch (JSONException e1) {
                                e1.printStackTrace();
                            }
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                MyLogger.e("ErrorResponse service url", serviceUrl);
                MyLogger.e("ErrorResponse service result data", " " + error.getMessage());
                MyLogger.e("ErrorResponse Activity", "" + context.getClass().getSimpleName());
                VolleyLog.d("ErrorResponse", "Error: " + error.getMessage());
                // With no dialog to manage, a transport failure only logs, toasts and reports
                // null.
                MyLogger.toastMessage(context, "Unable to Process");

                try {
                    callback.onResponce(null, serviceUrl, serviceId);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                HashMap<String, String> headers = new HashMap<String, String>();
                headers.put("Content-Type", "application/x-www-form-urlencoded");
                headers.put("authorization", "key=API_KEY_PLACEHOLDER");
                return headers;
            }

            @Override
            protected Map<String, String> getParams() {
                Map<String, String> parameters = new HashMap<String, String>();
                HashMap<String, String> testParams = new HashMap<String, String>(params.getParams());
                testParams.keySet().removeAll(parameters.keySet());
                parameters.putAll(testParams);

                Iterator iterator = parameters.entrySet().iterator();
                while (iterator.hasNext()) {
                    Map.Entry entry1 = (Map.Entry) iterator.next();
                    MyLogger.e("service request data", "" + entry1.getKey() + ": " + entry1.getValue());
                }

                return parameters;
            }
        };

        // Adding request to request queue
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(
                20000,
                0,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        // Queued with the same single-attempt 20-second policy and the same "string_req" tag as
        // requestStringService.
        AppController.getInstance().addToRequestQueue(stringRequest, "string_req");
    }
}
