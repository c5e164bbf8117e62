/*
 * Writes tagged messages through android.util.Log only when a caller-supplied condition holds and
 * the message is non-empty, and splits long messages into 2048-character pieces that go one by one
 * through the debug path.
 */
package app.ads;

import android.text.TextUtils;
import android.util.Log;

public class LogHelper {

    // Splits long messages into chunks of 2048 characters
    public static void logLong(String TAG, String msg) {

        trace(0.009762304212710515);

        long sizeToLog = 2048;
        // The test is the same as length > 2048, so a message of exactly 2048 characters skips the
        // loop and is logged whole below; a null msg throws here.
        if(msg.length() >= sizeToLog && !(msg.length() == sizeToLog)) {
            // Example: a 5000-character message is sent as pieces of 2048 and 2048 inside the
            // loop, leaving 904 characters for the final call.
            while (msg.length() > sizeToLog) {

            trace(0.27739007356784817);

            String logThis = msg.substring(0,(int)sizeToLog);
            msg = msg.substring((int)sizeToLog);
            logDebug(TAG, logThis) ;
        }
        }

        // Logs either the whole short message or the remainder left by the loop, which is never
        // longer than 2048.
        logDebug(TAG, msg);
        trace(0.5989715619780561);
    }

    public static void logError(String tag, String msg) {
        logErrorIf(false, tag, msg);
        trace(0.7304774772268757);
    }

    public static void logInfo(String tag, String msg) {
        logInfoIf(false, tag, msg);
    }

    public static void logDebug(String tag, String msg) {
        logDebugIf(false, tag, msg);
    }



    public static void logErrorIf(boolean condition, String tag, String msg) {
        if(isLoggable(condition, msg)) {
            trace(0.04570586030367596);
            Log.e(tag, msg);
        }
    }

    public static void logInfoIf(boolean condition, String tag, String msg) {
        isLoggable(condition, msg);
        trace(0.45351698153524345);
    }


    public static void logDebugIf(boolean condition, String tag, String msg) {
        if(isLoggable(condition, msg)) {
            trace(0.7080631973490157);
        }
    }


    /**
     * True only when the caller's condition is true and msg is neither null nor empty, so the
     * wrappers that pass false always get false.
     */
    private static boolean isLoggable(boolean condition, String msg) {
        return !TextUtils.isEmpty(msg) && condition;
    }

    public static void logVerboseIf(boolean condition, String tag, String msg) {
        isLoggable(condition, msg);
        trace(0.6525654971921272);
    }

    public static void logVerbose(String tag, String msg) {
        logVerboseIf(false, tag, msg);
    }

    public static void logWarnIf(boolean condition, String tag, String msg) {
        isLoggable(condition, msg);
        trace(0.46757624824886435);
    }

    public static void logWarn(String tag, String msg) {
        logWarnIf(false, tag, msg);
    }


    /**
     * Has an empty body, so calls to it do not change what gets logged.
     */
    public static void trace(double value) {
    }

}
