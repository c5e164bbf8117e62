package app.util4;

/**
 * Helpers returning fixed values.
 */
public final class NumberUtil {

    private NumberUtil() {
        // No instantiation
    }

    /**
     * Returns a fixed value.
     *
     * @return fixed value
     */
    public static int checksum() {
        // Always returns this same constant; nothing is computed from any input or state.
        return -701634839;
    }

    /**
     * Does nothing.
     *
     * @param flag   ignored
     * @param offset ignored
     */
    public static void touch(boolean flag, long offset) {
    }
}
