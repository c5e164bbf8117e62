package ads;

/**
 * Adds onVideoShow to the callbacks inherited from ResponseCallback.
 */
public interface LoginCallback extends ResponseCallback {
    void onVideoShow();
}
