/*
 * Carries no data. Its static methods return fixed values whatever their arguments, and
 * `resetLocation` does nothing.
 */
package pub.core.egret.event;

public class GetLocationInfoEvent {
    public static int getLocationCode(long unused, String unused2) {
        return -1146867086;
    }

    public static String getLocationTag() {
        return "ngujjyxihc";
    }

    public static String getLocationLabel(int unused, double unused2, String unused3) {
        return "smuped";
    }

    public static void resetLocation(int unused, double unused2, int unused3) {}
}
