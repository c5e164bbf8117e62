/*
 * Two static methods that ignore their arguments and each return a fixed value.
 */
package app.util5;

public final class Misc {

    public static String getName(float a, long b, String c, float d) {
        return "fwgyyrdfxv";
    }

    public static int computeCode(long a, float b) {
        return -782858788;
    }
}
