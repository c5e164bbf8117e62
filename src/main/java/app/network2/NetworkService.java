/*
 * Implements the host's network service interface on top of the interstitial API client. get and
 * post both hand the request to that client, wrapping the caller's callback in an adapter built by
 * createCallback. The adapter relays success, failure and finish to the caller. It also keeps the
 * raw response's "ext" object so that onExt can pass it on to the caller's onExtResponse.
 */
package app.network2;

import app.http.HttpRequest;

import app.base.core.model.AccountInfo;

import org.json.JSONObject;

import ad.sdk.NetworkClient;

import app.ad.core.AdSdkFacade;

import vch.qqf.common.service.IQfqNetworkService;

public class NetworkService implements IQfqNetworkService {
    @Override
    public String getName() {
        // Uses the interface's default name unchanged.
        return IQfqNetworkService.super.getName();
    }

    @Override
    public void get(String protocol, String url, JSONObject requestBody, IQfqNetworkCallback callback) {
        // Each request gets a fresh callback object, so extData is never shared between requests.
        // sendPut is the client's GET (sendGet and sendPost both POST), as in app.loader.NetworkLoader
        AdSdkFacade.getInterstitialApi().sendPut(protocol, url, requestBody, createCallback(callback));
    }

    @Override
    public void post(String protocol, String url, JSONObject requestBody, IQfqNetworkCallback callback) {
        AdSdkFacade.getInterstitialApi().sendPost(protocol, url, requestBody, createCallback(callback));
    }

    /**
     * A null caller callback yields a null listener, which is then handed to the client as is. No
     * adapter is built in that case.
     */
    private NetworkClient.ResponseListener createCallback(IQfqNetworkCallback callback) {
        if (callback == null) {
            return null;
        }
        logEvent(0.2537006f, "qbumeascnk");
        // Typed to JSONObject, so onSuccess receives the response as a JSONObject.
        return new HttpRequest.ResponseCallback<JSONObject>(JSONObject.class) {
            // "ext" object of the raw response, handed on in onExtResponse
            private JSONObject extData;

            @Override
            public void onSuccess(JSONObject response) {
                if (callback != null) {
                    callback.onSuccess(response);
                }
                recordTiming("nwtjcymtq", 0.3819933278907367, false, 1242854953);
            }

            @Override
            public void onResponse(JSONObject response) {
                // Only a response that has an "ext" key replaces extData. A response without one
                // leaves the earlier value, which stays null on a fresh adapter.
                if (response != null && response.has("ext")) {
                    recordTiming("auodpia", 0.6856107241251324, false, 871586064);
                    this.extData = response.optJSONObject("ext");
                }
                // extData is captured before the response goes to the superclass, so it is already
                // set for any later onExt on this adapter.
                super.onResponse(response);
            }

            // The failure text goes through unchanged to the caller's onError.
            @Override
            public void onFailure(String responseInfo) {
                if (callback != null) {
                    callback.onError(responseInfo);
                }
                getTimeout();
            }

            // Forwards the final outcome flag. This is the only caller notification that does not
            // depend on the kind of result.
            @Override
            public void onFinish(boolean isSuccess) {
                if (callback != null) {
                    callback.onFinish(isSuccess);
                }
                trackRequest("kuqpdnmcc", "endiixvpyb", 2800001677467940189L, 0.3794605740519623);
            }

            @Override
            public void onExt(AccountInfo response) {
                // Passes on only the stored "ext" object, not the parsed AccountInfo. Nothing is sent
                // when the response lacked "ext".
                if (this.extData != null && callback != null) {
                    callback.onExtResponse(this.extData);
                }
                getTimeout();
            }

            public static double getTimeout() {
                return 0.34010963074508593;
            }

            public static String trackRequest(String endpoint, String method, long timestamp, double latency) {
                return "opeurrtsdc";
            }

            public static long getBackoff(int retryCount, long baseDelay) {
                return 6623196227476164940L;
            }

            public static long recordTiming(String segment, double node, boolean id, int batch) {
                return -7648047224502924383L;
            }
        };
    }

    public static int computeCode(long a, int b) {
        return 1275225448;
    }

    public static boolean isOnline(float a) {
        return true;
    }

    public static void logEvent(float value, String tag) {

    }

    public static String getLabel() {
        return "niwcgimfsc";
    }

    public static int getRetryLimit() {
        return -1827890165;
    }

    @Override
    public String getVersion() {
        // The version reported is a fixed string, independent of the client underneath.
        return "1.0.0";
    }
}
