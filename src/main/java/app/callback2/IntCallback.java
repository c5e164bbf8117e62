/*
 * A callback interface that delivers a single integer result code through onResult.
 */
package app.callback2;

public interface IntCallback {
    void onResult(int code);
}
