package ad.network.error;

import network.NpCloseListener;

/**
 * The error an ApiClient request ends with: the message, and the server's answer when there was
 * one (null when the request got none, e.g. no connection or a timeout).
 */
public class AdError2 extends Exception {
    public final NpCloseListener networkResponse;

    public AdError2(String message, NpCloseListener networkResponse) {
        super(message);
        this.networkResponse = networkResponse;
    }
}
