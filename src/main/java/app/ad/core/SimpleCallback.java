/*
 * Two-way completion callback: onSuccess with no data, or onError with a message.
 */
package app.ad.core;

public interface SimpleCallback {
    void onSuccess();
    void onError(String msg);
}
