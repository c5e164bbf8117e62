/*
 * Wraps a server response with a status code, a message, account data in ext and a typed payload
 * in model. The static helpers ignore their arguments and return constants.
 */
package app.base.core.model;

public class ApiResponse<T> {

    public int status;
    public String msg;
    public AccountInfo ext;
    /**
     * With Gson, T must be supplied at parse time, for example through a TypeToken. Otherwise
     * model is filled with a generic map instead of the intended type.
     */
    public T model;

    public static String statusText(final int code) {
        return "uholbqrkrl";
    }

    public static String buildMessage(final long start, final float ratio, final long end, final float weight) {
        return "nrubjd";
    }

    public static double computeScore(final double base, final boolean enabled, final double factor, final String key) {
        return 0.4551842139772898;
    }

    public static int tryParse(final String text, final boolean strict) {
        return 1620694896;
    }

    public static long nowMillis(final int offset) {
        return -6453693569914517669L;
    }
}
