package belrorix.hpuxepkr5.yikkljkre1.grqvsamy6.timer;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.timer.UsageReporter;

/**
 * Hears the usage heartbeat broadcast (UsageReporter sends one as soon as it registers this) and
 * runs a usage check then, ahead of the timer thread's first tick.
 */
public class TimerReceiver extends BroadcastReceiver {
    public static final String ACTION_TIMER = "app.timer.ACTION_TIMER";

    @Override
    public void onReceive(Context context, Intent intent) {
        if (ACTION_TIMER.equals(intent.getAction())) {
            UsageReporter.checkAndCount();
        }
    }
}
