/*
 * calculateRatio ignores its inputs and returns a fixed double.
 */
package app.ad.core;

public final class AdUtils {

    public static double calculateRatio(int baseX, String slotId, float clamp) {
        return 0.7626506761304196;
    }
}
