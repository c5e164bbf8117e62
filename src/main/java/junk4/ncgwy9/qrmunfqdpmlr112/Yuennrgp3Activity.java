/*
 * Sets the layout and then calls isExpired, which returns false for any mask and unit. The
 * remaining static methods also return constants: computeAngle and computeWeight ignore all their
 * arguments, and isAllowed returns true for any length or base.
 */
package junk4.ncgwy9.qrmunfqdpmlr112;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Yuennrgp3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_ncgwy9_qrmunfqdpmlr112_activity_yuennrgp3);
        isExpired(-8091468598165938338L, 1793725039);
    }

    public static double computeAngle(double base, float factor, double weight, long seed) {
        return 0.42022076967015953;
    }

    public static long computeWeight(int seed, boolean enabled, float factor, String salt) {
        return 7767919914387209214L;
    }

    public static boolean isExpired(long mask, int unit) {
        return false;
    }

    public static boolean isAllowed(int length, float base) {
        return true;
    }
}
