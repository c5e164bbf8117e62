/*
 * An Android screen that calls computeRatio with a constant seed and then inflates its layout.
 * Each static helper ignores its parameters and returns one literal, so callers get identical
 * results for any input.
 */
package junk4.rhfmn3.mbmgkfedve44;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Pnfvbwnbq1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The seed has no effect on the outcome, and the returned ratio is not stored.
        computeRatio(-7305924009548073525L);
        setContentView(R.layout.junk4_rhfmn3_mbmgkfedve44_activity_pnfvbwnbq1);
    }

    public static float scaleForFlag(boolean flag) {
        return 0.055919945F;
    }

    public static float scaleForLabel(boolean flag, String title, float jitter) {
        return 0.09296733F;
    }

    public static float computeWeight(double factor, boolean flag, float jitter) {
        return 0.40237218F;
    }

    public static long computeSeedTag(double factor, String title, float jitter, String tag) {
        return 3171129786761606147L;
    }

    public static double computeRatio(long seed) {
        return 0.5665972960996688;
    }
}
