/*
 * Android activity that calls pairScale with fixed strings before it inflates its layout. Each of
 * its five static helpers returns a single constant and reads none of its arguments. For example,
 * blendRatio returns the same double for a = b = c = 0 as for any other mix.
 */
package junk0.piwols1.fekkbyga103;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Yjhvwc2Activity extends Activity {
    public static long spanOf(int count, double ratio) {
        return 155511884643168256L;
    }

    public static float biasOf(float weight, boolean flag, long stamp) {
        return 0.9849366F;
    }

    public static double blendRatio(double a, double b, double c, long stamp) {
        return 0.4077875067353297;
    }

    public static String captionFor(String name, int count, double ratio, boolean flag) {
        return "iuaghhd";
    }

    public static float pairScale(String name, String label, boolean flag) {
        return 0.35739475F;
    }

    /**
     * super.onCreate runs before the other calls, as Activity requires.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pairScale("rswxqjof", "fhr", true);
        setContentView(R.layout.junk0_piwols1_fekkbyga103_activity_yjhvwc2);
    }
}
