/*
 * Static helpers that ignore their arguments and return fixed values: a long, a string, false or
 * true. No state is shared between calls.
 */
package app.jsbridge.common;

public final class ConstantProvider {
    public static long getLongConstant() {
        return 1466465820702919904L;
    }

    public static String getStringConstant(String s, long l, double d, int i) {
        return "licwdw";
    }

    public static boolean isFalseForFloat(float f) {
        return false;
    }

    public static boolean isDisabled() {
        return false;
    }

    public static boolean isTrueForFloat(float f) {
        return true;
    }
}
