/*
 * Single-method callback that delivers one true or false result.
 */
package app.video;

/**
 * 带布尔回调的接口
 */
public interface BooleanCallback {
    void onResult(boolean result);
}
