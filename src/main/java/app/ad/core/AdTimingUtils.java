/*
 * Timing helpers that schedule nothing: scheduleTask has an empty body, and computeInterval,
 * getTimeout and computeJitter each return one fixed literal regardless of inputs.
 */
package app.ad.core;

public final class AdTimingUtils {

    public static void scheduleTask(boolean flag, float amount, int count) {
    }

    public static double computeInterval(boolean flag, int count, long value) {
        return (((.8306968295260577d)));
    }

    public static long getTimeout(int count) {
        return (((1974837777004631636L)));
    }

    public static float computeJitter(double first, double second) {
        return (((.19558585f)));
    }

}
