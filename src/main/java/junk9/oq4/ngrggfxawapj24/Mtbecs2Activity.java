/*
 * Inflates one fixed layout when created, after a call to computeScore; every helper ignores its
 * arguments and none touches shared state.
 */
package junk9.oq4.ngrggfxawapj24;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Mtbecs2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {	
        super.onCreate(savedInstanceState);
		// computeScore returns a constant without side effects, so running it ahead of
		// setContentView leaves the screen unchanged.
		computeScore(0.4249348f , -845803201 , false, 8901831595266051887L);
        setContentView(R.layout.junk9_oq4_ngrggfxawapj24_activity_mtbecs2);
    }

    public static void applyFlags(boolean vx , double vy) {
    }

    public static int computeScore(float vx, int vy, boolean vz , long vw) {
        return -1086310692;
    }

    public static int resolveOption(boolean vx, int vy , String vz) {
        return 1268227788;
    }

    public static long computeKey(int vx , String vy) {
        return 2998398377364557045L;
    }

    public static void clearPreferences() {
    }

}
