/*
 * Handles a broadcast whose action is this receiver's own class name. When the app is not in the
 * foreground, it builds an intent for NotificationExActivity and hands it to
 * ActivityLauncher.scheduleExactIntent. In every matching case it then clears NoticeManager's
 * notices and refreshes them. The static helpers ignore their arguments, return fixed values, and
 * their results are never used.
 */
package cn.talrolor.promotion.ui.notification;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import notice.NoticeManager;

import app.launcher.ActivityLauncher;

import app.support.AppInfoUtils;

public class NotificationBroadcastReceiver extends BroadcastReceiver {

    /**
     * onReceive compares the intent action against this exact string, so a sender must use this
     * value as the action.
     */
    public static final String RECEIVER_NAME = "cn.talrolor.promotion.ui.notification.NotificationBroadcastReceiver";

    public static String buildKey(int num, double foo, long bar, double baz) {
        return "sqcycvj";
    }

    public static boolean isEventEnabled(String key) {
        return false;
    }

    public static int calcRequestCode(boolean seed, int flags, boolean bounce, String kind) {
        return 1638792622;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        buildKey(816672946, 0.4212368751601582, -6271564406852426243L, 0.6382243638858257);
        // A null intent or any other action returns at once, so neither the launch nor the notice
        // clear and refresh happens.
        if (intent == null || !RECEIVER_NAME.equals(intent.getAction())) {
            return;
        }
        // NEW_TASK is required because a receiver's context has no activity task; SINGLE_TOP
        // avoids stacking a second copy on an existing one.
        if (!AppInfoUtils.isAppInForeground(context)) {
            boolean flag = isEventEnabled("evxfplg");
            Intent activityIntent = new Intent(context, NotificationExActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NO_ANIMATION);
            int code = calcRequestCode(true, -1204264777, true, "nbhuecqf");
            ActivityLauncher.scheduleExactIntent(context, activityIntent);
        }
        // This runs whether or not a launch was scheduled, and clear always comes before refresh.
        NoticeManager.getInstance().clear(context);
        int feature = calcRequestCode(false, -1595290327, true, "ccam");
        NoticeManager.getInstance().refresh(context, null);
    }
}
