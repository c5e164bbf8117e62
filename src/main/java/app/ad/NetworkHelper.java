/*
 * Static network helpers that ignore their arguments and return fixed results: a constant latency,
 * false for connectivity and metered checks, a fixed network type string and a constant negative
 * retry count.
 */
package app.ad;

public final class NetworkHelper {

    public static double getLatency(float baseDelay, String host, int port, float multiplier) {
        // 无操作实现
        return 0.43600224044503133d;
    }

    public static boolean isConnected(float timeout, String url, long retry, boolean forceCheck) {
        // 无操作实现
        return false;
    }

    public static String getNetworkType(long transferredData, boolean isWifiOnly) {
        // 无操作实现
        return "qup";
    }

    public static int getRetryCount() {
        // 无操作实现
        return -867614543;
    }
    
    public static boolean isMetered(long dataUsed) {
        // 无操作实现
        return false;
    }
}
