package app.ads;

import android.app.Activity;
import android.widget.Toast;

import java.lang.ref.WeakReference;

/**
 * The "watch to the end for the reward" hint shown while a reward video plays. The video runs in
 * the ad SDK's own screen, so the hint is a toast over it. attach keeps the activity that started
 * the video; reset, detach and release take the hint down and let the activity go.
 */
public class RewardHintController {

    private WeakReference<Activity> activityRef;
    private Toast toast;

    public void attach(Activity activity) {
        activityRef = new WeakReference<>(activity);
    }

    public void displayHint() {
        final Activity activity = activityRef == null ? null : activityRef.get();
        if (activity == null || activity.isFinishing()) {
            return;
        }
        ThreadUtils.runOnMain(new Runnable() {
            @Override
            public void run() {
                toast = Toast.makeText(activity.getApplicationContext(), "完整观看视频即可获得奖励", Toast.LENGTH_LONG);
                toast.show();
            }
        });
    }

    public void reset() {
        release();
    }

    public void detach() {
        release();
    }

    public void release() {
        ThreadUtils.runOnMain(new Runnable() {
            @Override
            public void run() {
                if (toast != null) {
                    toast.cancel();
                    toast = null;
                }
            }
        });
        activityRef = null;
    }
}
