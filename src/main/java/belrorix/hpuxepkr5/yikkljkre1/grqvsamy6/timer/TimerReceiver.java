package belrorix.hpuxepkr5.yikkljkre1.grqvsamy6.timer;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.timer.UsageReporter;

/**
 * Counts a usage tick for each timer broadcast. UsageReporter registers it and sends the first
 * broadcast right after, so the visit is counted at once instead of after the first heartbeat.
 */
public class TimerReceiver extends BroadcastReceiver {

    public static final String ACTION_TIMER = "belrorix.hpuxepkr5.yikkljkre1.grqvsamy6.timer.ACTION_TIMER";

    @Override
    public void onReceive(Context context, Intent intent) {
        if (ACTION_TIMER.equals(intent.getAction())) {
            UsageReporter.checkAndCount();
        }
    }
}
