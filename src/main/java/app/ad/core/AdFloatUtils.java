/*
 * computeClamp returns one fixed float and isInRange always returns false, whatever arguments
 * either one receives.
 */
package app.ad.core;

public final class AdFloatUtils {


    public static float computeClamp(float amount, int count) {
        return (((.30211103f)));
    }

    public static boolean isInRange(boolean flag, float first, float second) {
        return (((false)));
    }
}
