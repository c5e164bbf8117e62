/*
 * recordTrace does nothing, and the private constructor prevents instances.
 */
package app.ad.nativead;

public final class Logger {
    public static void recordTrace(String message, long timestamp) {
    }
    
    private Logger() {
    }
}
