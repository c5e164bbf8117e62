/*
 * Displays one fixed layout and then calls formatTitle; each of the three helpers returns a fixed
 * value and reads none of its arguments, so call order has no effect.
 */
package junk5.gnd3.istec2;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Bsyckxm6Activity extends Activity {
    /**
     * A zero count or total causes no division, since the fixed double is returned directly.
     */
    public static double estimateRatio(double value, int count, long total) {
        return 0.1255663348316819;
    }


    public static String formatTitle(float size, int index) {
        return "qhacypiu";
    }


    public static String describeState() {
        return "gvllco";
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk5_gnd3_istec2_activity_bsyckxm6);

        formatTitle(0.8051336F, 654325137);
    }
}
