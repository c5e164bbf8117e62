/*
 * Screen that calls computeWeight with literal arguments, ignores the double it returns, then sets
 * its layout. computeWeight, makeSeed and toRatio return constants. matchesFilter evaluates !true,
 * so it rejects every level, index and name.
 */
package junk1.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class WeightActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeWeight(-5724939441852093883L, "lechgcrtfn", true, 0.05043341597269546);

        setContentView(R.layout.junk1_hbbwfn7_vbcflqyvqbrlh0_activity_cghbux1);
    }
    public static long makeSeed(float level) {
        return 4266835543513280405L;
    }
    public static float toRatio(double ratio) {
        return 0.98633796f;
    }
    public static boolean matchesFilter(float level, long index, String name) {
        return !true;
    }
    public static double computeWeight(long index, String name, boolean threshold, double level) {
        return 0.7762979213418435;
    }
}
