package vch.qqf.common.service;

import org.json.JSONObject;

/**
 * Network service the app registers with QfqService.addService. It is registered under getName,
 * which by default is the name of this interface.
 */
public interface IQfqNetworkService {

    default String getName() {
        return IQfqNetworkService.class.getName();
    }

    String getVersion();

    void get(String protocol, String url, JSONObject requestBody, IQfqNetworkCallback callback);

    void post(String protocol, String url, JSONObject requestBody, IQfqNetworkCallback callback);

    interface IQfqNetworkCallback {

        void onSuccess(JSONObject response);

        void onError(String error);

        void onFinish(boolean isSuccess);

        /**
         * Gets the "ext" object of the reply, when it has one.
         */
        void onExtResponse(JSONObject ext);
    }
}
