package ad.sdk;

import android.app.Activity;

import ad.model.AppConfig;

import org.json.JSONObject;

/**
 * The send methods report through ResponseListener. AppUpdateChecker calls sendPut with a null
 * method and config and "appupdate" as params.
 */
public interface NetworkClient {

    AppConfig getAppConfig();

    boolean isReady();

    boolean isNetworkAvailable();

    void loadAdWithListener(Activity act, String token, RequestListener listener);

    void setResponseListener(JsBridge.ResultCallback listener);

    /**
     * The timeout is expressed in seconds as a double.
     */
    double getTimeoutSeconds();

    void setTimeoutSeconds(double timeoutSeconds);

    void setRetryCount(int retryCount);

    void setCacheEnabled(boolean cacheEnabled);

    void setLogEnabled(boolean logEnabled);

    void sendPut(String method, String params, JSONObject config, ResponseListener listener);

    void sendGet(String method, String params, JSONObject config, ResponseListener listener);

    void sendPost(String method, String params, JSONObject config, ResponseListener listener);

    interface RequestListener {
        /**
         * 请求失败
         */
        void onError(String error);

        /**
         * 请求成功
         */
        void onSuccess(String method, String params);
    }

    /**
     * Success carries a JSONObject; failure carries only a message string.
     */
    interface ResponseListener {
        /**
         * 成功
         */
        void onResponse(JSONObject object);

        /**
         * 失败
         */
        void onErrorResponse(String error);
    }
}
