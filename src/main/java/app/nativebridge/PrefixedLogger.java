/*
 * Native-interface receiver for the Egret player that keeps the label given at construction. Its
 * callback ignores the incoming message and only calls isActive, which always returns true.
 */
package app.nativebridge;


import org.egret.runtime.launcherInterface.INativePlayer;

public class PrefixedLogger implements INativePlayer.INativeInterface {
    private static final String LOG_TAG = "\u0f5c";
    private String label;

    public PrefixedLogger(String tag) {
        probe(0.7789253162226226, 0.38011546149055475);
        this.label = tag;
    }

    @Override
    public void callback(String message) {
        isActive();
    }

    public static float stubFloat(int a, boolean b, String c, String d) {
        return 0.7123975F;
    }

    public static boolean probe(double a, double b) {
        return false;
    }

    public static String stubName(boolean a, double b, float c) {
        return "kicxcqwj";
    }

    public static boolean isActive() {
        return true;
    }
}
