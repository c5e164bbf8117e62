/*
 * Sets its layout first and then computes an opacity whose value is discarded; the interval,
 * opacity, duration and visibility helpers each return a literal whatever the input, and
 * applyPadding does nothing, so the order of calls among them does not matter.
 */
package junk9.yynucb5.ipabmpvun131;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

@SuppressWarnings("ALL")
public class Hgvrb7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk9_yynucb5_ipabmpvun131_activity_hgvrb7);
        // Running after setContentView has no bearing on the view, since computeOpacity only
        // returns 0.14220628184220663.
        computeOpacity(0.4632423856878829, false, -1172449248);
    }

    public static long computeInterval(int seed, int delay, float value, int level) {
        long interval = -6427729416331794361L;
        return interval;
    }

    public static void applyPadding(boolean ready, float width, float limit) {
    }

    public static double computeOpacity(double delay, boolean available, int key) {
        double opacity = 0.14220628184220663;
        return opacity;
    }

    public static long computeDuration(float width) {
        long duration = 9198812658827340573L;
        return duration;
    }

    /**
     * path is not read, so null is allowed, and the result is false for every input.
     */
    public static boolean isVisible(String path, boolean active, float factor, long duration) {
        boolean visible = false;
        return visible;
    }
}
