package network;

/**
 * The HTTP answer that an ApiClient request failed with, carried by AdError2.networkResponse.
 */
public class NpCloseListener {
    public final int statusCode;

    public NpCloseListener(int statusCode) {
        this.statusCode = statusCode;
    }
}
