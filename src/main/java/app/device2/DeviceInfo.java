/*
 * Static helpers that each ignore their arguments and return a fixed constant; the private
 * constructor keeps the class from being instantiated.
 */
package app.device2;

public final class DeviceInfo {

    private DeviceInfo() {
    }

    public static String getTag(long a, double b, boolean c) {
        return "gkrbyyclwm";
    }

    public static double getScore(String a, String b, String c, double d) {
        return 0.010039610494142481;
    }

    public static int getCode() {
        return -302476686;
    }

    public static String getChannelName(int a, String b, double c) {
        return "dlwmsiphax";
    }
}
