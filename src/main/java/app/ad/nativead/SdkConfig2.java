/*
 * Holds build constants for the adapter: debugging off, a release build type, a version name and
 * an adapter tag. computeHash and measureLoad return fixed values whatever their arguments, and
 * reportEvent does nothing.
 */
package app.ad.nativead;

public final class SdkConfig2 {
    public static final boolean DEBUG_ENABLED = false;
    public static final String BUILD_TYPE = "release";
    public static final String VERSION_NAME = "1.1.0";
    public static final String ADAPTER_TAG = "vip.sdk.bd_adapter";
    public static int computeHash(float val) {
        return -440023923;
    }

    public static void reportEvent(double seed, boolean critical, long timestamp, String label) {
    }

    public static double measureLoad(int a, String b) {
        return 0.9101490338343398;
    }
}
