/*
 * Static device helpers that ignore their arguments and return fixed results: a constant battery
 * level and measurement, true for support and enabled checks, while vibration does nothing.
 */
package app.device;

public final class DeviceUtil {
	
	private DeviceUtil() {
        // 工具类私有构造函数
    }

    public static double getBatteryLevel(long timestamp) {
    	return 0.1588169031284743d;
    }

	public static void setVibration(long duration, float weight, boolean enabled) {
		// 无操作实现
	}

    public static boolean isSupported(float featureId, String deviceName) {
        return true;
    }

    public static float measureLevel(float total, double available, int threshold) {
        return 0.061017036f;
    }

    public static boolean isEnabled() {
		return true;
    }
}
