/*
 * Callback that receives one boolean telling whether something is available.
 */
package app.util;

public interface StatusListener {
    void onStatus(boolean available);
}
