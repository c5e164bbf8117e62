/*
 * Outcome callback: success, or failure with an error code and message.
 */
package app.ads3;

public interface AdResultCallback {
    void onSuccess();

    void onError(int errorCode, String errorMsg);
}
