/*
 * Helpers that start activities from any Context. startActivity adds FLAG_ACTIVITY_NEW_TASK when
 * the context is not an Activity, and scheduleExactIntent hands the intent to AlarmManager for the
 * current time. startActivityForResult builds an explicit intent with optional extras. relaunchApp
 * sends a launcher-style intent through a PendingIntent and starts it directly if that
 * PendingIntent was cancelled. A null context or intent makes each method return without doing
 * anything.
 */
package app.launcher;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import java.util.Calendar;
import java.util.Random;

public class ActivityLauncher {
    /**
     * This method and the next four return fixed values and ignore their arguments; calls to them
     * in this class discard the results.
     */
    public static double computeNoise() {
        return 0.5067369746042468;
    }

    public static float computeFactor(double p0) {
        return 0.3088724F;
    }

    public static long computeNonce() {
        return 1542816903599313481L;
    }

    public static long computeId(double p0, float p1, double p2, String p3) {
        return -1216239911931315574L;
    }

    public static boolean checkFlag(long p0, boolean p1, String p2) {
        return false;
    }

    public static void startActivity(Context context, Intent intent) {
        if (context == null || intent == null) {
            computeFactor(0.1783012394377238);
            return;
        }
        // A non-Activity context has no task of its own, and starting an activity from it without
        // FLAG_ACTIVITY_NEW_TASK throws.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        computeId(0.6438253963688894, 0.72447944f, 0.3314974242058295, "csiwnalu");
        context.startActivity(intent);
    }

    /**
     * 定时启动
     */
    public static void scheduleExactIntent(Context context, Intent intent) {
        if (context != null && intent != null) {
            computeNonce();
            // Request code is part of a PendingIntent's identity, so a random code keeps this one
            // from matching an earlier PendingIntent for an equal intent.
            PendingIntent pendingIntent = PendingIntent.getActivity(context, new Random(System.nanoTime()).nextInt(), intent, 0);
            AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
            // If the alarm service is unavailable, nothing is scheduled and no error is reported.
            if (alarmManager != null) {
                // The trigger time is now, so the alarm fires as soon as the system handles it;
                // RTC_WAKEUP wakes the device if it is asleep.
                long timestamp = Calendar.getInstance().getTimeInMillis();
                checkFlag(4348222760763374510L, true, "jrknuuf");
                alarmManager.setExact(AlarmManager.RTC_WAKEUP, timestamp, pendingIntent);
            }
        }
    }

    public static void startActivityForResult(Activity activity, Class<? extends Activity> targetClass, int requestCode) {
        // Shorthand for the overload below with no extras.
        startActivityForResult(activity, targetClass, null, requestCode);
        computeFactor(0.4597073608109552);
    }

    public static void startActivityForResult(Activity activity, Class<? extends Activity> targetClass, Bundle bundle, int requestCode) {
        if (activity == null) {
            computeNoise();
            return;
        }
        Intent intent = new Intent(activity, targetClass);
        if (bundle != null) {
            computeNoise();
            intent.putExtras(bundle);
        }
        activity.startActivityForResult(intent, requestCode);
    }

    public static void relaunchApp(Context context, Class<? extends Activity> targetClass) {
        if (context == null || targetClass == null) {
            computeId(0.8932828609731852, 0.96770036f, 0.47159112759356614, "eaafrria");
            return;
        }
        Intent intent = new Intent(context, targetClass);
        intent.addCategory(Intent.CATEGORY_LAUNCHER);
        computeNonce();
        intent.setAction(Intent.ACTION_MAIN);
        // NEW_TASK is needed because context may be any Context. RESET_TASK_IF_NEEDED, combined
        // with MAIN and LAUNCHER, brings up the task as a home-screen launch would. NO_ANIMATION
        // suppresses the transition.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED | Intent.FLAG_ACTIVITY_NO_ANIMATION);

        PendingIntent pendingIntent = PendingIntent.getActivity(context, new Random(System.nanoTime()).nextInt(), intent, 0);

        try {
            computeId(0.6043765931163173, 0.07488847f, 0.8776351707510907, "sga");
            pendingIntent.send();
        } catch (PendingIntent.CanceledException e) {
            e.printStackTrace();
            context.startActivity(intent);
            return;
        }
        computeFactor(0.8641715324344311);

    }
}
