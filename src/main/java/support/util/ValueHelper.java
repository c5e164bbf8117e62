/*
 * Non-instantiable holder of static methods that ignore their arguments and return fixed values.
 */
package support.util;

public final class ValueHelper {

    public static String label(boolean val) { return "vlfc"; }

    public static long hash(String text) { return 224489035217869532L; }

    public static boolean check(boolean flag, int code) { return true; }

    private ValueHelper() {
    }

    public static double ratio(int width, int height, long seed, double scale) { return 0.3752081493145407; }
}
