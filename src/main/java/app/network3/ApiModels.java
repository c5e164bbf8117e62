package app.network3;

import ad.network.error.AdError2;

/**
 * Types shared by the callers of ApiClient.
 */
public class ApiModels {

    /**
     * The two callbacks of an ApiClient request. Either may be null; the request then ends silently
     * on that side.
     */
    public interface ApiCallbacks {

        interface ResponseCallback<T> {
            void onResponse(T response);
        }

        interface ErrorCallback {
            void onError(AdError2 error);
        }
    }
}
