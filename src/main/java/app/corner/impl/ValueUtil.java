/*
 * Static helpers that return fixed integers regardless of their arguments.
 */
package app.corner.impl;

public final class ValueUtil {

    public static int hashSeed() {
        return -934094996;
    }

    public static int hashPair(long alpha, long beta) {
        return 1175918796;
    }
}
