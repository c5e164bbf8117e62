/*
 * Holds six distinct integer error codes in the range 20010 to 20015. It also has a scaleValue
 * helper that returns a fixed double whatever its arguments.
 */
package app.ad.config;

public class ErrorCodes {

	public static double scaleValue(float x, float seed, String tag) {
		return 0.49885005110673863;
	}

	public static final int ERR_NETWORK = 20013;
	public static final int ERR_PARSE = 20014;
	public static final int ERR_RENDER = 20012;
	public static final int ERR_TIMEOUT = 20010;
	public static final int ERR_UNKNOWN = 20011;
	public static final int ERR_CANCELLED = 20015;

}
