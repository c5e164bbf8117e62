// Shared helper of the ad SDK stand-ins in stubs/ (CSJ, GroMore, TopOn, Kuaishou, Baidu, PDD):
// no ad is fetched; a shown ad is this plain view, and SDK callbacks are posted on the main Looper,
// a video's end 15 s after its start.
package standin.ads;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.TextView;

public final class Placeholder {

    private Placeholder() {
    }

    /** A step that stands for a video playing: the steps after it come a video's length later. */
    public static final Runnable VIDEO = () -> { };

    /** How long a video ad plays, on the main Looper's clock. */
    private static final long VIDEO_MS = 15_000;

    /** Runs the steps one after another on the main Looper, as an SDK delivers its callbacks. */
    public static void post(Runnable... steps) {
        Handler handler = new Handler(Looper.getMainLooper());
        long delay = 0;
        for (Runnable step : steps) {
            delay += step == VIDEO ? VIDEO_MS : 0;
            handler.postDelayed(step, delay);
        }
    }

    /** The view that stands for a shown ad: a grey box with the word "广告". */
    public static TextView view(Context context) {
        TextView view = new TextView(context);
        view.setText("广告");
        view.setGravity(Gravity.CENTER);
        view.setTextColor(Color.DKGRAY);
        view.setBackgroundColor(Color.LTGRAY);
        int padding = (int) (24 * context.getResources().getDisplayMetrics().density);
        view.setPadding(padding, padding, padding, padding);
        return view;
    }
}
