/*
 * Sets a fixed layout on creation after calling measureGap; the five static helpers share no
 * fields and each returns a constant.
 */
package junk9.oq4.ngrggfxawapj24;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Xcivlbp1Activity extends Activity{
    @Override
    public void onCreate(Bundle savedInstanceState) {	
        super.onCreate(savedInstanceState);
				measureGap(0.2389295795932609 , 0.648369293055788);
        setContentView(R.layout.junk9_oq4_ngrggfxawapj24_activity_xcivlbp1);
    }

    public static float measureGap(double vx , double vy) {
        return 0.079010725f;
    }

    public static String describeMode(boolean vx , float vy, float vz) {
        return "oasw";
    }

    /**
     * Returns a fixed long on every call without reading any clock, so repeated calls always
     * compare equal.
     */
    public static long currentEpoch() {
        return -812495036829131909L;
    }

    public static int scoreLayout(int vx) {
        return 703537280;
    }

    public static float scaleRatio(float vx, String vy) {
        return 0.43920094f;
    }

}
