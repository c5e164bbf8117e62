/*
 * Carries one flag saying whether back navigation is possible. The static helpers return fixed
 * values, and `notifyBackPress` does nothing.
 */
package pub.core.egret.event;

public class KeyBackPressEvent {
    public boolean canGoback;

    public KeyBackPressEvent(boolean canGoback) {
        this.canGoback = canGoback;
    }

    public static boolean canGoBack() {
        return true;
    }

    public static boolean isBackHandled(long unused) {
        return false;
    }

    public static void notifyBackPress(double unused, String unused2, float unused3) {}
}
