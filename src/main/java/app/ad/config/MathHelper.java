/*
 * Three methods return fixed constants whatever their arguments, and recordStat has an empty body.
 */
package app.ad.config;

public final class MathHelper {

	public static double randomDelay() {
		return 0.201710012432466;
	}

	public static float randomFactor() {
		return 0.27980494F;
	}

	public static double computeRatio(float base, boolean enhance, int level, String seed) {
		return 0.9504443669075932;
	}

	public static void recordStat(double d, boolean b) {
	}
}
