/*
 * Has no fields. `isInitReady` always returns true, `getInitTime` returns a constant, and
 * `initTick` does nothing.
 */
package pub.core.egret.event;

public class QfqInitEvent {
    public static boolean isInitReady(int unused, double unused2, double unused3) {
        return true;
    }

    public static long getInitTime() {
        return -3040012137140988850L;
    }

    public static void initTick(float unused, long unused2, long unused3, String unused4) {}
}
