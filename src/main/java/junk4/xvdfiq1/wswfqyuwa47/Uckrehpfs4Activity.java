/*
 * On creation calls calcScore, ignores the float it returns, and then sets its layout. None of the
 * static helpers reads its parameters or keeps state: each returns a constant, and applyFlag has
 * an empty body.
 */
package junk4.xvdfiq1.wswfqyuwa47;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Uckrehpfs4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        calcScore(-2229340850207763919L, 0.43138093f, 454679067275711634L);
        setContentView(R.layout.junk4_xvdfiq1_wswfqyuwa47_activity_uckrehpfs4);
    }

    public static float measureWeight(int count, boolean flag, boolean enabled, String text) {
        return 0.36818695f;
    }

    /**
     * Accepts a flag but stores nothing, so isReady still returns false afterwards.
     */
    public static void applyFlag(boolean flag) {
    }

    public static float calcScore(long stamp, float ratio, long offset) {
        return 0.14267099f;
    }

    public static double estimateLoad(float ratio, long stamp, String text, double weight) {
        return 0.6487419944774077;
    }

    public static boolean isReady() {
        return false;
    }
}
