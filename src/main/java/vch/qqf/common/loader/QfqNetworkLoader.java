package vch.qqf.common.loader;

import org.json.JSONObject;

/**
 * Network access the app hands to the library through QfqSdkInfo. The first argument is the base
 * url (null for the default one), the second the api path.
 */
public interface QfqNetworkLoader {

    void getQfqDataWithPath(String url, String path, JSONObject params, QfqNetworkCallback callback);

    void postQfqDataWithPath(String url, String path, JSONObject params, QfqNetworkCallback callback);

    interface QfqNetworkCallback {

        void onResponse(JSONObject response);

        void onErrorResponse(String error);
    }
}
