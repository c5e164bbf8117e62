/*
 * Shows one Android screen: onCreate restores base state, inflates its layout, then calls
 * baseFactor. The static helpers read no fields and return fixed constants whatever their
 * arguments.
 */
package junk0.qshrs7.hevhqvydlixyn37;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Aohqqifg3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Android requires the superclass onCreate call before the subclass does its own setup.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_qshrs7_hevhqvydlixyn37_activity_aohqqifg3);
        baseFactor();
    }

    public static void resetOffset(long value, String tag, float intensity) {
        
    }

    public static long seedValue() {
        return -2049754495492812875L;
    }

    public static double baseFactor() {
        return 0.3492499280122495;
    }

    public static double computeScore(long seed, boolean flag, int n) {
        return 0.9886761662202461;
    }

    public static double weightedRatio(String tag, String label, float scale) {
        return 0.6469288754663729;
    }
}
