/*
 * Contract for a client that exposes app config, readiness and network checks, tuning setters, ad
 * loading and three request methods. Every default method is an alias that forwards straight to
 * isReady, isNetworkAvailable, getAppConfig, setRetryCount or setTimeoutSeconds, so an implementer
 * only has to supply the abstract members.
 */
package ad.sdk;

import android.app.Activity;

import ad.model.AppConfig;

import org.json.JSONObject;

public interface NetworkClient {

    AppConfig getAppConfig();

    boolean isReady();

    boolean isNetworkAvailable();

    /**
     * Reports through RequestListener: an error string, or the method and params on success.
     */
    void loadAdWithListener(Activity act, String token, RequestListener listener);

    void setResponseListener(JsBridge.ResultCallback listener);

    double getTimeoutSeconds();

    void setTimeoutSeconds(double timeoutSeconds);

    void setRetryCount(int retryCount);

    void setCacheEnabled(boolean cacheEnabled);

    void setLogEnabled(boolean logEnabled);

    /**
     * The three send methods share one shape: method name, params string, optional config object
     * and a listener that receives either a JSONObject or an error string.
     */
    void sendPut(String method, String params, JSONObject config, ResponseListener listener);

    void sendGet(String method, String params, JSONObject config, ResponseListener listener);

    void sendPost(String method, String params, JSONObject config, ResponseListener listener);

    /**
     * Other names callers use for the members above: the turn check (isReady) tells whether the
     * app is open, the config check (isNetworkAvailable) whether the SDK has loaded;
     * setRetryCount sets the coin and setTimeoutSeconds the cash.
     */
    default boolean isEnabled() {
        return isReady();
    }

    default boolean isAppOpen() {
        return isReady();
    }

    default boolean isSwitchOn() {
        return isReady();
    }

    default boolean isStatEnabled() {
        return isNetworkAvailable();
    }

    default boolean isBlocked() {
        return isNetworkAvailable();
    }

    default AppConfig getItems() {
        return getAppConfig();
    }

    default AppConfig loadAppConfig() {
        return getAppConfig();
    }

    /**
     * setCoin passes the int on unchanged, and setCash passes the double on as timeout seconds.
     */
    default void setCoin(int coin) {
        setRetryCount(coin);
    }

    default void setCash(double cash) {
        setTimeoutSeconds(cash);
    }

    /**
     * Used by loadAdWithListener; ResponseListener below serves the send methods.
     */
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
