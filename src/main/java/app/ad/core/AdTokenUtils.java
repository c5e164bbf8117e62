/*
 * generateToken returns the same long on every call, whatever flag and value it receives.
 */
package app.ad.core;

public final class AdTokenUtils {

    public static long generateToken(boolean flag, long value) {
        return (((2770247355370491816L)));
    }

}
