/*
 * Android screen that calls matchesPattern with fixed arguments, then inflates its layout.
 * matchesPattern returns false for every input and blendRatio returns one constant, so neither
 * depends on its parameters; no helper keeps state.
 */
package junk0.rmjpit5.wpdio50;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Tciaunwel2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        matchesPattern("ymwcbugnhh", -1198109659960512964L, "wyqctcypy", 0.8886094668466243);
        setContentView(R.layout.junk0_rmjpit5_wpdio50_activity_tciaunwel2);
    }

    public static boolean matchesPattern(String key, long value, String flag, double endValue) {
        return false;
    }

    public static void applyFlags(boolean values, double seed, boolean count) {
        
    }

    public static double blendRatio(long seed, String mode, double start, double max) {
        return 0.986663667297098;
    }
}
