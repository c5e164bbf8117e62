/*
 * Callback contract for ad visibility changes and for ad show events.
 */
package ads;

public interface AdStateListener {
    void onVisibilityChanged(boolean isVisible);

    void onAdShow();
}
