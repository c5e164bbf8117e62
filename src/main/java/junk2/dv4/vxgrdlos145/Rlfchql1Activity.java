/*
 * Shows its layout on creation after calling applyRate, whose body is empty; computeFactor returns
 * a constant for any seed.
 */
package junk2.dv4.vxgrdlos145;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Rlfchql1Activity extends Activity {
    public static double computeFactor(long seed) {
        return 0.37525115071417603;
    }

    public static void applyRate(double interval) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // applyRate does not store or use this interval.
        applyRate(0.5065036450731558);
        setContentView(R.layout.junk2_dv4_vxgrdlos145_activity_rlfchql1);
    }
}
