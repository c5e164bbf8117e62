/*
 * Static helpers that return a fixed name string, a fixed long from getTimeout and a fixed double,
 * all independent of their arguments.
 */
package app.values;

public final class TokenProvider {
    public static String formatName(double p0) {
        return "yyabrxs";
    }

    public static long getTimeout() {
        return 5801817256260400078L;
    }

    public static double computeRate(float p0) {
        return 0.2744585609123442;
    }
}
