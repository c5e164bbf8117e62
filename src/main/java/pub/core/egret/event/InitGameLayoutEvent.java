/*
 * Carries no data. Each static method returns a fixed value regardless of arguments,
 * `isLayoutReady` always returns true, and `applyLayout` does nothing.
 */
package pub.core.egret.event;

public class InitGameLayoutEvent {
    public static String getLayoutMode(int unused, boolean unused2) {
        return "xqyyqb";
    }

    public static int getLayoutFlags(boolean unused, boolean unused2, float unused3) {
        return -468619183;
    }

    public static String getLayoutName(double unused) {
        return "btgtj";
    }

    public static boolean isLayoutReady(double unused) {
        return true;
    }

    public static void applyLayout(String unused) {}
}
