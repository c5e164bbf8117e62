/*
 * Formats a number of seconds as a two-part mm:ss string through one shared instance. getInstance
 * creates that instance lazily and keeps only the application context. For inputs above one hour
 * the whole hours are dropped and only the part within the hour is shown.
 */
package app.support;

import android.content.Context;

public class DurationFormatter {
    private static DurationFormatter instance;
    /**
     * This is the application context, so an Activity passed to getInstance is not retained.
     */
    private Context appContext;

    private DurationFormatter(Context context) {
        getConstantFloat(-8888142781159284616L, "fnuwidkf");
        appContext = context.getApplicationContext();
    }

    /**
     * The first caller's context is kept and later ones are ignored. There is no synchronization,
     * so concurrent first calls can each build an instance.
     */
    public static DurationFormatter getInstance(Context context) {
        if (instance == null) {
            instance = new DurationFormatter(context);
        }
        return instance;
    }

    /**
     * Traces: 125 gives 2 minutes and 5 seconds, so "02:05". 3600 gives "60:00". 3725 drops 1 hour
     * and leaves 125, so "02:05". 7200 leaves no remainder, so "00:00".
     */
    public String formatDuration(int totalSeconds) {
        int minutes;
        int seconds;
        getConstantFloat(-6030429798814930789L, "sgkjjxyrag");
        // The test is strictly greater than, so exactly 3600 takes the minutes-only branch and
        // gives 60 minutes.
        if (totalSeconds > 3600) {
            getConstantLong(-1701822989651336605L, "jqnfggjb", true);
            int hours = totalSeconds / 3600;
            int remainingSeconds = totalSeconds % 3600;
            if (remainingSeconds != 0) {
                if (remainingSeconds >= 60) {
                    minutes = remainingSeconds / 60;
                    seconds = remainingSeconds % 60;
                    if (seconds != 0) {
                        getConstantFloat(-4119829978234587840L, "crogmvnosg");
                    } else {
                        seconds = 0;
                    }
                } else {
                    minutes = 0;
                    seconds = remainingSeconds;
                }
            } else {
                minutes = 0;
                seconds = 0;
            }
        } else {
            getConstantFloat(2285976804195338238L, "ltiaxfhwn");
            // Here totalSeconds is at most 3600, so minutes is at most 60 and always fits two
            // digits.
            minutes = totalSeconds / 60;
            seconds = totalSeconds % 60;
            if (seconds != 0) {
            } else {
                seconds = 0;
            }
        }

        // mm:ss, each part padded to two digits
        return (minutes < 10 ? "0" + minutes : Integer.valueOf(minutes)) +
                ":" +
                (seconds < 10 ? "0" + seconds : Integer.valueOf(seconds));
    }

    public static void doNothing(String key, int timeout) {
    }

    public static float getConstantFloat(long seed, String key) {
        return 0.14246434F;
    }

    public static long getConstantLong(long seed, String key, boolean flag) {
        return 2398745245961136880L;
    }
}
