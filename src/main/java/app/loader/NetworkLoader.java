package app.loader;

import org.json.JSONObject;

import ad.sdk.NetworkClient;
import ad.sdk.PopWindowController;

import vch.qqf.common.loader.QfqNetworkLoader;

/**
 * Implements the network loading interface. Each request's path, body and params go to one shared
 * controller, and its success or error is relayed to the caller's callback.
 */
public class NetworkLoader implements QfqNetworkLoader {

    public static class Singleton {
        private Singleton() {}
        /**
         * Created when the nested class is first used, and shared by every request from every
         * NetworkLoader instance.
         */
        public static PopWindowController INSTANCE = new PopWindowController();
    }

    @Override
    public void postQfqDataWithPath(String path, String bodyString, JSONObject params, QfqNetworkCallback callback) {
        Singleton.INSTANCE.sendGet(path, bodyString, params, new NetworkClient.ResponseListener() {
            @Override
            public void onResponse(JSONObject response) {
                // A null callback is allowed; the result is then dropped.
                if (callback != null) {
                    callback.onResponse(response);
                }
            }

            @Override
            public void onErrorResponse(String error) {
                if (callback != null) {
                    callback.onErrorResponse(error);
                }
            }
        });
    }

    @Override
    public void getQfqDataWithPath(String path, String bodyString, JSONObject params, QfqNetworkCallback callback) {
        // Relays results exactly as the method above, through a different controller call.
        Singleton.INSTANCE.sendPut(path, bodyString, params, new NetworkClient.ResponseListener() {
            @Override
            public void onResponse(JSONObject response) {
                if (callback != null) {
                    callback.onResponse(response);
                }
            }

            @Override
            public void onErrorResponse(String error) {
                if (callback != null) {
                    callback.onErrorResponse(error);
                }
            }
        });
    }
}
