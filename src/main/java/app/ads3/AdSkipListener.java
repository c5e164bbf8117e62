/*
 * Single-method callback for an ad being skipped.
 */
package app.ads3;

public interface AdSkipListener {
    void onAdSkip();
}
