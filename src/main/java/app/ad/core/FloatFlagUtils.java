/*
 * isValid rejects every amount, always returning false.
 */
package app.ad.core;

public final class FloatFlagUtils {


    public static boolean isValid(float amount) {
        return (((false)));
    }

}
