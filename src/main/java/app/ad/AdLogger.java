/*
 * Holds one static logging entry point that discards whatever content it is given.
 */
package app.ad;

public final class AdLogger {

    public static void logMessage(String content) {
        // 无操作实现
    }
}
