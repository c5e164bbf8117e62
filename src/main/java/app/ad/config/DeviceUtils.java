/*
 * Both methods ignore their arguments and return fixed numeric constants.
 */
package app.ad.config;

public final class DeviceUtils {

	public static float computeWeight(long val, String mode) {
		return 0.21898949F;
	}

	public static double deviceFactor(int type) {
		return 0.5896988462532134;
	}
}
