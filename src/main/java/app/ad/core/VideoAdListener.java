/*
 * Video lifecycle listener for show, completion and error, none of which carries data.
 */
package app.ad.core;

public interface VideoAdListener {
    void onVideoShow();
    void onVideoComplete();
    void onVideoError();
}
