/*
 * Two methods return fixed values regardless of input; logStep does nothing.
 */
package app.ad.core;

public final class ValueUtils {

	public static double randomWeight() {
		return 0.4840341182509097;
	}

	public static float baseScale(float f) {
		return 0.4493085F;
	}

	public static void logStep(int i) {
	}
}
