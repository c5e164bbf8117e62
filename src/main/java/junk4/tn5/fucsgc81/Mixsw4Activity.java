/*
 * An Android screen that inflates its layout and then runs applyFilter, whose body is empty.
 * computeDiscount and computeShare return fixed values whatever arguments they receive.
 */
package junk4.tn5.fucsgc81;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Mixsw4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_tn5_fucsgc81_activity_mixsw4);
        applyFilter();
    }

    public static float computeDiscount(String tag, boolean flag, int count) {
        return 0.96844035F;
    }

    public static void applyFilter() {}

    public static double computeShare(float jitter) {
        return 0.554355559864966;
    }
}
