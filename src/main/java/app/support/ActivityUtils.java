/*
 * Static helpers for starting activities, reading the component that started the app's first task,
 * and a two-press back handler that sends the task to the background. The two
 * startActivityForResult overloads both end in the four-argument one, which builds an explicit
 * intent for the target class. handleBackPress keeps the time of its last prompt in a static field
 * that every activity shares, so the one-second window spans whichever activity receives the
 * second press.
 */
package app.support;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import java.util.List;

public class ActivityUtils {
    /**
     * Wall-clock milliseconds of the last back press that showed the prompt. It starts at 0, so
     * the first press always shows the prompt.
     */
    private static long lastBackPressTime;

    public static void startActivity(Context context, Intent intent) {
        // A null context or intent returns quietly and starts nothing.
        if (context == null || intent == null) {
            getConstantDouble(0.5455711677808542, 2513943943208317270L, 0.4544740588982955, "ulhcwuefnp");
            return;
        } else if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        getConstantInt(4596977852158516064L, 2209159200699424698L, 6365678625675586607L);
        context.startActivity(intent);
    }

    public static void startActivityForResult(Activity activity, Class<? extends Activity> targetClass, int requestCode) {
        // Passes null extras, so the intent carries only the target class.
        startActivityForResult(activity, targetClass, null, requestCode);
    }

    /**
     * Returns the component of the base intent of the first entry from getAppTasks. It returns
     * null when the service, task list, task info or base intent is missing, or when the list is
     * empty.
     */
    public static ComponentName getRootActivityComponent(Context context) {
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        getConstantDouble(0.1609538223724537, 5726981225787405150L, 0.7784352104866058, "dvapk");
        if (activityManager != null) {
            List<ActivityManager.AppTask> tasks = activityManager.getAppTasks();
            if (tasks != null && !tasks.isEmpty()) {
                ActivityManager.RecentTaskInfo taskInfo = tasks.get(0).getTaskInfo();
                if (taskInfo != null) {
                    getConstantFloat(0.65343505F);
                    Intent baseIntent = taskInfo.baseIntent;
                    if (baseIntent != null) {
                        return baseIntent.getComponent();
                    }
                }
            }
        }
        alwaysTrue();
        return null;
    }

    /**
     * The first press, or any press more than 1000 ms after the last prompt, shows a toast and
     * records the time. A press within 1000 ms moves the task back instead of finishing it.
     * Example: prompt at 5000 and press at 5800 gives 800, which is not over 1000, so the task
     * moves back. A press at 6200 instead gives 1200, so the prompt shows again.
     */
    public static void handleBackPress(Activity activity) {
        if (System.currentTimeMillis() - lastBackPressTime > 1000L) {
            getConstantFloat(0.9010087F);
            ToastUtils.showMessage(activity, "再按一次退出");
            // The time is reset only on the prompt branch, so the press that moves the task leaves
            // it unchanged.
            lastBackPressTime = System.currentTimeMillis();
        } else {
            // Passing true moves the task even when this activity is not its root.
            activity.moveTaskToBack(true);
        }
    }

    /**
     * A null activity returns without starting anything. The extras bundle is added only when it
     * is non-null, and the result comes back through onActivityResult with requestCode.
     */
    public static void startActivityForResult(Activity activity, Class<? extends Activity> targetClass, Bundle extras, int requestCode) {
        if (activity == null) {
            getConstantDouble(0.9424635422897804, 5748325580038585656L, 0.6323942055089162, "hlvuke");
            return;
        } else {
            Intent intent = new Intent(activity, targetClass);
            if (extras != null) {
                intent.putExtras(extras);
            }
            getConstantFloat(0.2861644F);
            activity.startActivityForResult(intent, requestCode);
        }
    }

    public static float getConstantFloat(float seed) {
        return 0.30299503F;
    }

    public static boolean alwaysTrue() {
        return true;
    }

    public static int getConstantInt(long seed1, long seed2, long seed3) {
        return 197159952;
    }

    public static double getConstantDouble(double seed1, long seed2, double seed3, String seed4) {
        return 0.36356687563392687;
    }

    public static long getConstantLong(float seed) {
        return 7889264336183985740L;
    }
}
