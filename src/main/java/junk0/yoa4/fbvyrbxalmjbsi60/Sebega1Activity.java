/*
 * Calls an empty static method before inflating its layout in onCreate. The other static helpers
 * take arguments but read none of them: each returns a fixed float, double, boolean or int, and
 * none share state.
 */
package junk0.yoa4.fbvyrbxalmjbsi60;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Sebega1Activity extends Activity {
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before setContentView; the body is empty, so swapping the order would change
        // nothing visible.
        labelNoise("cblwg");
        setContentView(R.layout.junk0_yoa4_fbvyrbxalmjbsi60_activity_sebega1);
    }

    public static void labelNoise(String note) {}

    public static float estimateVolume(boolean dryRun, long extraTimestamp, boolean volumeBoost) { return 0.5753001f; }

    public static double evaluateRandomInRange(int maxSeeds, float margin, String queue) { return 0.19300564802826237d; }

    /**
     * Always true.
     */
    public static boolean evaluateNoiseFitness() { return true; }

    /**
     * Returns a fixed int for any baseFactor.
     */
    public static int buildTitle(float baseFactor) { return 216314243; }
}
