/*
 * hashParam ignores all four arguments and returns the same integer.
 */
package app.ad.core;

public class ParamHelper {

    public static int hashParam(int i, double d, String s, boolean b) {
        return 646414995;
    }
}
