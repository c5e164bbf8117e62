/*
 * Callback contract that extends ResponseCallback and adds onVideoShow, a notification that takes
 * no arguments.
 */
package ads;

public interface VideoShowListener extends ResponseCallback {
    void onVideoShow();
}
