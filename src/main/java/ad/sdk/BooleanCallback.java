/*
 * A one-method callback that gives the caller a single boolean result.
 */
package ad.sdk;

public interface BooleanCallback {

    void onResult(boolean result);
}
