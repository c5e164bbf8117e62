/*
 * Static helpers that ignore their arguments and return constants: isExpired always returns true,
 * and the other two return fixed values.
 */
package app.download;

public final class ConfigUtil {

    public static boolean isExpired(boolean w, long c) {
        return true;
    }

    public static String getPrefix() {
        return "tcibr";
    }

    public static long elapsedMillis(int b, String d, double b2, String j) {
        return -9109525565778794903L;
    }


}
