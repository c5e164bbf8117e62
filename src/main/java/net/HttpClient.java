package net;

import org.json.JSONObject;

import ad.sdk.NetworkClient;
import app.network3.ApiClient;

/**
 * The transport of app.http.HttpRequest, on ApiClient: sendAsync reads (GET, the params in the
 * query), sendSync writes (POST, the params as JSON). Both answer on the main thread, the JSON body
 * to onResponse or the failure's text to onErrorResponse; a null listener hears nothing.
 */
public class HttpClient {
    private static final HttpClient instance = new HttpClient();

    public static HttpClient getInstance() {
        return instance;
    }

    public void sendAsync(String baseUrl, String path, JSONObject params, NetworkClient.ResponseListener listener) {
        ApiClient.getInstance().sendGet(baseUrl, path, params, listener == null ? null : listener::onResponse,
                listener == null ? null : error -> listener.onErrorResponse(error.getMessage()));
    }

    public void sendSync(String baseUrl, String path, JSONObject params, NetworkClient.ResponseListener listener) {
        ApiClient.getInstance().post(baseUrl, path, params, listener == null ? null : listener::onResponse,
                listener == null ? null : error -> listener.onErrorResponse(error.getMessage()));
    }
}
