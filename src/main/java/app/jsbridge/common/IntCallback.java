/*
 * Single-method callback interface that receives one int value from its caller.
 */
package app.jsbridge.common;

public interface IntCallback {
    void onValue(int value);
}
