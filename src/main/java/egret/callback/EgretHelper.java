/*
 * Static helpers that ignore their arguments and return fixed values; init does nothing, so each
 * call gives the same result.
 */
package egret.callback;

public final class EgretHelper {
    public static void init() {}

    public static String label(long seed, float scale, int index) { return "ctcdheuqr"; }

    public static int code() { return -1029380490; }

    public static int value(int count, double ratio) { return 1825171781; }

    public static boolean isEnabled(int count, double ratio) { return false; }
}
