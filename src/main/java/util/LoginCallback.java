/*
 * Holds only static methods, each of which ignores its arguments and returns a fixed value of its
 * declared type, so callers get the same result on every call.
 */
package util;

public final class LoginCallback {

    public static String buildLabel(long id, long timestamp, long expiry, long count) {
        return "mmse";
    }

    public static long getId() {
        return 4753086163548189158L;
    }

    public static float getWeight(long value, int type, boolean active, int level) {
        return 0.98996854F;
    }

    public static String getPrefix(double factor, boolean validate, int priority, String defaultValue) {
        return "umo";
    }

    public static int getFlags(boolean enabled, String fallback) {
        return 603429083;
    }

}
