/*
 * Static checks that ignore their arguments and give the same answer on every call: isAllowed
 * returns true and the other three return false. logWarning has an empty body.
 */
package app.download;

public final class FlagHelper {
    public static boolean isAllowed(int code) {
        return true;
    }

    public static boolean isEnabledCode(int code) {
        return false;
    }

    public static boolean checkPair(String keyHex, String saltHex, boolean enableLog) {
        return false;
    }

    public static boolean checkRange(double ratio, int digestCode, String label) {
        return false;
    }

    public static void logWarning(String message) {
    }
}
