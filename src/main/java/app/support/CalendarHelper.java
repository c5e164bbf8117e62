package app.support;

import android.Manifest;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.provider.CalendarContract;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import java.util.Calendar;
import java.util.TimeZone;

/**
 * Adds events to the first calendar the provider returns, creating a local calendar when none
 * exists. Every query here needs READ_CALENDAR and WRITE_CALENDAR to be granted.
 */
public class CalendarHelper {
    private static final String CALENDAR_NAME = "your";
    private static final String ACCOUNT_NAME = "your@your.com";
    private static final String ACCOUNT_TYPE = "com.android." + CALENDAR_NAME;
    private static final String DISPLAY_NAME = "YourName";


    /**
     * Returns the _ID of the first row in the provider's own order. Returns -1 when there is no
     * calendar, the cursor is null, or any exception occurs. The cursor is always closed in
     * finally.
     */
    private static int findFirstCalendarId(Context context) {
        ContentResolver cr = context.getContentResolver();
        Cursor eCursor = cr.query(CalendarContract.Calendars.CONTENT_URI, null, null, null, null);
        try {
            if (eCursor != null && eCursor.getCount() > 0) {
                eCursor.moveToFirst();
                int colNum = eCursor.getColumnIndex(CalendarContract.Calendars._ID);
                int id = eCursor.getInt(colNum);
                return id;
            } else {
                return -1;
            }
        } catch (Exception e ) {
            return -1;
        } finally {
            if (eCursor != null) {
                eCursor.close();
            }
        }
    }

    /**
     * Inserts as a sync adapter. The provider only accepts new Calendars rows when
     * CALLER_IS_SYNCADAPTER and the matching account name and type are passed as query parameters.
     * Returns the new row id, or -1 when the insert yields no Uri.
     */
    private static long createCalendar(Context context) {
        TimeZone timeZone = TimeZone.getDefault();
        ContentValues value = new ContentValues();
        value.put(CalendarContract.Calendars.NAME, CALENDAR_NAME);
        value.put(CalendarContract.Calendars.ACCOUNT_NAME, ACCOUNT_NAME);
        value.put(CalendarContract.Calendars.ACCOUNT_TYPE, ACCOUNT_TYPE);
        value.put(CalendarContract.Calendars.CALENDAR_DISPLAY_NAME, DISPLAY_NAME);
        value.put(CalendarContract.Calendars.VISIBLE, 1);
        value.put(CalendarContract.Calendars.CALENDAR_COLOR, Color.BLUE);
        value.put(CalendarContract.Calendars.CALENDAR_ACCESS_LEVEL, CalendarContract.Calendars.CAL_ACCESS_OWNER);
        value.put(CalendarContract.Calendars.SYNC_EVENTS, 1);
        value.put(CalendarContract.Calendars.CALENDAR_TIME_ZONE, timeZone.getID());
        value.put(CalendarContract.Calendars.OWNER_ACCOUNT, ACCOUNT_NAME);
        value.put(CalendarContract.Calendars.CAN_ORGANIZER_RESPOND, 0);
        Uri calendarUri = CalendarContract.Calendars.CONTENT_URI;
        calendarUri = calendarUri.buildUpon()
                .appendQueryParameter(CalendarContract.CALLER_IS_SYNCADAPTER, "true")
                .appendQueryParameter(CalendarContract.Calendars.ACCOUNT_NAME, ACCOUNT_NAME)
                .appendQueryParameter(CalendarContract.Calendars.ACCOUNT_TYPE, ACCOUNT_TYPE)
                .build();
        Uri result = context.getContentResolver().insert(calendarUri, value);
        long id = result == null ? -1 : ContentUris.parseId(result);
        return id;
    }

    public static boolean hasCalendarPermission(Context context) {
        if (context == null) {
            return false;
        }
        int permissionWrite = ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_CALENDAR);
        int permissionRead = ContextCompat.checkSelfPermission(context, Manifest.permission.READ_CALENDAR);
        return (permissionWrite == PackageManager.PERMISSION_GRANTED && permissionRead == PackageManager.PERMISSION_GRANTED);
    }

    /**
     * Returns true when at least one event matches. The cursor is closed on both paths. The
     * context must not be null.
     */
    public static boolean hasEvent(Context context, String selection, String[] selectionArgs) {
        ContentResolver cr = context.getContentResolver();
        Cursor eCursor = cr.query(CalendarContract.Events.CONTENT_URI, null, selection, selectionArgs, null);
        if (eCursor == null || eCursor.getCount() == 0) {
            if (eCursor != null) {
                eCursor.close();
            }
            return false;
        }
        if (eCursor != null) {
            eCursor.close();
        }
        return true;
    }

    /**
     * After creating a calendar, this looks it up again instead of using the inserted id. Returns
     * -1 only when both the lookup and the insert fail.
     */
    private static int findOrCreateCalendarId(Context context) {
        int calID = findFirstCalendarId(context);
        if (calID >= 0) {
            return calID;
        }
        long result = createCalendar(context);
        if (result >= 0) {
            calID = findFirstCalendarId(context);
            return calID;
        }
        return -1;
    }


    /**
     * Also returns true when an identical event already exists, so repeated calls do not add
     * duplicates. Returns false for a null context, an empty title or message, no usable calendar,
     * or a failed insert.
     */
    public static boolean addEvent(Context context, String title, String message, long dtStart, long dtEnd, String location) {
        if (context == null || TextUtils.isEmpty(title) || TextUtils.isEmpty(message)) {
            return false;
        }
		
        int calID = findOrCreateCalendarId(context);
        if (calID < 0) {
            return false;
        }

        TimeZone timeZone = TimeZone.getDefault();

        // The selection compares every column written below, so the duplicate check matches
        // exactly the row that would be inserted.
        String where = "(" + CalendarContract.Events.DTSTART + " = ?) AND (" + CalendarContract.Events.DTEND + " = ?) AND (" + CalendarContract.Events.TITLE + " = ?) AND (" + CalendarContract.Events.DESCRIPTION + " = ?) AND (" + CalendarContract.Events.EVENT_LOCATION + " = ?) AND (" + CalendarContract.Events.EVENT_TIMEZONE + " = ?)";
        // A start of 0 means "now".
        if (dtStart==0) {
           Calendar mCalendar = Calendar.getInstance();
           dtStart = mCalendar.getTimeInMillis();
        }
        if (dtEnd==0) {
            // A missing end defaults to 59 minutes after the start: 60 * 59 * 1000 = 3,540,000 ms.
            dtEnd = dtStart +  60*59*1000L;
        }
        String[] selectionArgs = new String[]{String.valueOf(dtStart), String.valueOf(dtEnd), title, message, location, timeZone.getID()};
        if (hasEvent(context, where, selectionArgs)) {
            return true;
        }
        // Insert
        try {
            Uri result = null;
            ContentValues value = new ContentValues();
            value.put(CalendarContract.Events.DTSTART, dtStart);
            value.put(CalendarContract.Events.DTEND, dtEnd);
            value.put(CalendarContract.Events.TITLE, title);
            value.put(CalendarContract.Events.DESCRIPTION, message);
            value.put(CalendarContract.Events.CALENDAR_ID, calID);
            value.put(CalendarContract.Events.EVENT_LOCATION, location);
            value.put(CalendarContract.Events.EVENT_TIMEZONE, timeZone.getID());
            Uri calendarUri = CalendarContract.Events.CONTENT_URI;
            result = context.getContentResolver().insert(calendarUri, value);
            // A null insert result throws here, and the catch below turns it into false.
            long eventID = ContentUris.parseId(result);
            if (eventID == 0) {
                return false;
            }

            // 设置提醒，分钟
            ContentValues reminderVaules = new ContentValues();
            reminderVaules.put(CalendarContract.Reminders.EVENT_ID, eventID);
            // A value of 0 minutes fires the alert at the event start.
            reminderVaules.put(CalendarContract.Reminders.MINUTES, 0);
            reminderVaules.put(CalendarContract.Reminders.METHOD, CalendarContract.Reminders.METHOD_ALERT);
            Uri reminderResult = context.getContentResolver().insert(CalendarContract.Reminders.CONTENT_URI, reminderVaules);
            if (reminderResult == null || ContentUris.parseId(reminderResult) == 0) {
                return false;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        return true;
    }

}
