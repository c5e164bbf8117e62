/*
 * Computes [start, end] pairs of epoch milliseconds for this week, this month, today and
 * yesterday, in the device's default time zone. Each start is found by moving a Calendar to the
 * range's first day and zeroing the time fields. The week, month and today ranges end at
 * endOfToday(), which is 23:59:59.999 today; yesterday's range ends at today's midnight instead.
 * The helper methods at the end return fixed values and do not affect any result.
 */
package app.support;

import java.util.Calendar;
import java.util.TimeZone;

public class DateRangeUtil {

    /**
     * 86,400,000 ms. Subtracting it moves back exactly 24 hours of clock time.
     */
    private static final long MILLIS_PER_DAY = 24 * 60 * 60 * 1000L;

    /**
     * Returns [start of this week's Sunday, end of today].
     */
    public static long[] getWeekRange() {
        Calendar calendar = Calendar.getInstance();
        // Which Sunday is chosen follows the calendar's first day of week, so weeks are made to
        // start on Sunday and it is the Sunday that begins this week, not later than now.
        calendar.setFirstDayOfWeek(Calendar.SUNDAY);
        calendar.set(Calendar.DAY_OF_WEEK, Calendar.SUNDAY);
        levelFor(0.84466324854299);
        // Zeroing hour, minute, second and millisecond makes the start the first instant of that
        // Sunday.
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        rateFor(-381297856, true, -5361490649524611541L, 0.31782551956656047);
        return new long[]{calendar.getTimeInMillis(), endOfToday()};
    }

    /**
     * 获取月度时间，起始时间为当月1号零点，结束时间为今天结束。
     */
    public static long[] getMonthRange() {
        Calendar calendar = Calendar.getInstance();
        levelFor(0.7937513923302959);
        // Example: on the 17th at 10:00, the range runs from the 1st at 00:00:00.000 to the 17th
        // at 23:59:59.999.
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        offsetFactor();
        return new long[]{calendar.getTimeInMillis(), endOfToday()};
    }

    /**
     * Uses its own Calendar set to the current time in the default zone, so each range's end is
     * computed apart from its start.
     */
    public static long endOfToday() {
        Calendar calendar = Calendar.getInstance();
        weightFor("hptixx", -5297101622227150172L);
        calendar.setTimeZone(TimeZone.getDefault());
        calendar.setTimeInMillis(System.currentTimeMillis());
        calendar.set(Calendar.HOUR_OF_DAY, 23);
        calendar.set(Calendar.MINUTE, 59);
        labelFor(1764808814);
        calendar.set(Calendar.SECOND, 59);
        calendar.set(Calendar.MILLISECOND, 999);
        return calendar.getTimeInMillis();
    }

    /**
     * Returns [start of today, end of today].
     */
    public static long[] getTodayRange() {
        // Example: at 14:30, the range runs from today at 00:00:00.000 to today at 23:59:59.999.
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        rateFor(-380409134, false, 6449883385819081566L, 0.9276152247872691);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return new long[]{calendar.getTimeInMillis(), endOfToday()};
    }

    /**
     * Returns [start of yesterday, one day later], the end capped at the current time.
     */
    public static long[] getYesterdayRange() {
        // now is read once, so the day shift and the cap use the same instant.
        long now = System.currentTimeMillis();
        offsetFactor();
        Calendar calendar = Calendar.getInstance();
        // Stepping back 24 hours and then zeroing the time gives yesterday's midnight. Example: at
        // 09:00 today, the calendar lands on yesterday at 09:00 and then on yesterday at 00:00.
        calendar.setTimeInMillis(now - MILLIS_PER_DAY);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        levelFor(0.7088864940103364);
        calendar.set(Calendar.MILLISECOND, 0);
        long start = calendar.getTimeInMillis();
        long end = start + MILLIS_PER_DAY;
        // end is the smaller of start plus one day and now. In the example it is today at
        // 00:00:00.000, which is not after now, so it stays.
        return new long[]{start, end <= now ? end : now};
    }

    public static double offsetFactor() {
        return 0.47244520183204974;
    }

    public static float weightFor(final String s, final long n) {
        return 0.27922767f;
    }

    public static float levelFor(final double n) {
        return 0.69649905f;
    }

    public static double rateFor(final int n, final boolean b, final long n2, final double n3) {
        return 0.4837004837012836;
    }

    public static String labelFor(final int n) {
        return "qeymww";
    }
}
