/*
 * A lazily created singleton holds one Volley queue with no response cache. Each public call
 * builds a JSON body, either signed params or a report's own JSON. All of them funnel into send,
 * which makes one JsonObjectRequest with a fixed timeout and no retry. send wraps both callbacks,
 * and toAdError turns Volley's error into an AdError2.
 */
package app.network3;

import android.net.Uri;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.HurlStack;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.NoCache;
import com.google.gson.Gson;

import net.security.device.api.SecurityToken;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Iterator;

import ad.model.DeviceRiskInfo;
import ad.network.error.AdError2;
import app.ads.AdConstants;
import app.ads.RequestSigner;
import app.network3.ApiModels.ApiCallbacks.ErrorCallback;
import app.network3.ApiModels.ApiCallbacks.ResponseCallback;
import app.report.payload.BaseReport;
import app.report.payload.DeviceInfoReport;
import network.NpCloseListener;

/**
 * The client of the app's server. Every call goes to baseUrl + path, a null baseUrl meaning
 * AdConstants.API_BASE_URL; the named calls use their own name as the path. A plain JSON object is
 * signed with RequestSigner.buildSignedBody on the way (a report signs itself in toJsonObj).
 * sendGet carries the parameters in the query, the other calls POST them as JSON. The answer comes
 * on the main thread: the whole JSON body to the ResponseCallback, or an AdError2 (no answer, an
 * HTTP error status, a body that is no JSON object) to the ErrorCallback. Either callback may be
 * null. A request is sent once, with no retry, so that no action is done twice.
 */
public class ApiClient {
    /**
     * The single attempt's timeout, in milliseconds.
     */
    private static final int TIMEOUT_MS = 15000;
    private static ApiClient instance;

    private final RequestQueue queue;

    private ApiClient() {
        // Nothing is cached; start() runs the queue's dispatch threads, and without it added
        // requests would never be sent.
        queue = new RequestQueue(new NoCache(), new BasicNetwork(new HurlStack()));
        queue.start();
    }

    /**
     * Synchronized so that concurrent first calls create a single queue.
     */
    public static synchronized ApiClient getInstance() {
        if (instance == null) {
            instance = new ApiClient();
        }
        return instance;
    }

    public void sendGet(String baseUrl, String path, JSONObject params, ResponseCallback<JSONObject> responseCallback,
                        ErrorCallback errorCallback) {
        // The signed params go into the query, each value as its optString form; the request then
        // goes out with no body.
        JSONObject signed = sign(params);
        Uri.Builder url = Uri.parse(urlOf(baseUrl, path)).buildUpon();
        for (Iterator<String> keys = signed.keys(); keys.hasNext(); ) {
            String key = keys.next();
            url.appendQueryParameter(key, signed.optString(key));
        }
        send(Request.Method.GET, url.build().toString(), null, responseCallback, errorCallback);
    }

    public void post(String baseUrl, String path, JSONObject params, ResponseCallback<JSONObject> responseCallback,
                     ErrorCallback errorCallback) {
        // The return of buildSignedBody is not used, so signing acts only through changes to the
        // passed object, which is the caller's own.
        send(Request.Method.POST, urlOf(baseUrl, path), sign(params), responseCallback, errorCallback);
    }

    public void postJson(String baseUrl, String path, JSONObject params, ResponseCallback<JSONObject> responseCallback,
                         ErrorCallback errorCallback) {
        // Same as post.
        post(baseUrl, path, params, responseCallback, errorCallback);
    }

    public void postEvent(String eventName, JSONObject params, ResponseCallback<JSONObject> responseCallback,
                          ErrorCallback errorCallback) {
        // The event name is the path on the default base URL.
        post(null, eventName, params, responseCallback, errorCallback);
    }

    public void reportUserEvent(int type, ResponseCallback<JSONObject> responseCallback, ErrorCallback errorCallback) {
        JSONObject params = new JSONObject();
        try {
            params.put("type", type);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The body {"type": type} is signed before it goes out.
        post(null, "reportUserEvent", params, responseCallback, errorCallback);
    }

    public void reportEvent(BaseReport report, ResponseCallback<JSONObject> responseCallback, ErrorCallback errorCallback) {
        // Reports skip sign(), since toJsonObj gives the finished body.
        send(Request.Method.POST, urlOf(null, "reportEvent"), report.toJsonObj(), responseCallback, errorCallback);
    }

    public void trackSensors(BaseReport report, ResponseCallback<JSONObject> responseCallback, ErrorCallback errorCallback) {
        send(Request.Method.POST, urlOf(null, "trackSensors"), report.toJsonObj(), responseCallback, errorCallback);
    }

    public void submitRecord(BaseReport report, ResponseCallback<JSONObject> responseCallback, ErrorCallback errorCallback) {
        send(Request.Method.POST, urlOf(null, "submitRecord"), report.toJsonObj(), responseCallback, errorCallback);
    }

    /**
     * Sends the device snapshot (DeviceInfoReport) to the action.
     */
    public void reportDeviceInfo(String action, ResponseCallback<JSONObject> responseCallback, ErrorCallback errorCallback) {
        // A new DeviceInfoReport is built on each call, so the snapshot is taken when the call is
        // made.
        send(Request.Method.POST, urlOf(null, action), new DeviceInfoReport().toJsonObj(), responseCallback, errorCallback);
    }

    public void fetchBrushConfig(DeviceRiskInfo riskInfo, ResponseCallback<JSONObject> responseCallback,
                                 ErrorCallback errorCallback) {
        JSONObject params;
        try {
            // The risk info goes through Gson into a JSONObject; a null riskInfo gives "null",
            // which fails to parse, so an empty object is signed and sent instead.
            params = new JSONObject(new Gson().toJson(riskInfo));
        } catch (JSONException e) {
            params = new JSONObject();
        }
        post(null, "fetchBrushConfig", params, responseCallback, errorCallback);
    }

    public void reportDeviceToken(SecurityToken token, ResponseCallback<JSONObject> responseCallback,
                                  ErrorCallback errorCallback) {
        JSONObject params = new JSONObject();
        try {
            // Without a token the body is an empty object, which sign then fills.
            if (token != null) {
                params.put("code", token.code);
                params.put("token", token.token);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        post(null, "reportDeviceToken", params, responseCallback, errorCallback);
    }

    private static String urlOf(String baseUrl, String path) {
        // Plain concatenation with no separator added, so baseUrl must end where path begins.
        return (baseUrl == null ? AdConstants.API_BASE_URL : baseUrl) + path;
    }

    private static JSONObject sign(JSONObject params) {
        // A null params becomes an empty object, so every signed request still carries the
        // signature fields.
        JSONObject signed = params == null ? new JSONObject() : params;
        RequestSigner.buildSignedBody(signed);
        return signed;
    }

    private void send(int method, String url, JSONObject body, final ResponseCallback<JSONObject> responseCallback,
                      final ErrorCallback errorCallback) {
        // Volley delivers both listeners on the main thread. A body that is not a JSON object
        // fails to parse and goes to the error listener.
        JsonObjectRequest request = new JsonObjectRequest(method, url, body, response -> {
            if (responseCallback != null) {
                responseCallback.onResponse(response);
            }
        }, error -> {
            if (errorCallback != null) {
                errorCallback.onError(toAdError(error));
            }
        });
        // Zero retries with backoff 1 means one attempt of up to 15 s.
        request.setRetryPolicy(new DefaultRetryPolicy(TIMEOUT_MS, 0, 1f));
        // No cache entry is read or written for this request.
        request.setShouldCache(false);
        queue.add(request);
    }

    private static AdError2 toAdError(VolleyError error) {
        // The status code is kept only when the server answered; timeouts and connection failures
        // give null.
        NpCloseListener response = error.networkResponse == null ? null : new NpCloseListener(error.networkResponse.statusCode);
        String message = error.getMessage();
        if (message == null) {
            // Without a message, e.g. a 404 gives "HTTP 404"; with no answer either, the error's
            // class name is used.
            message = response != null ? "HTTP " + response.statusCode : error.getClass().getSimpleName();
        }
        return new AdError2(message, response);
    }
}
