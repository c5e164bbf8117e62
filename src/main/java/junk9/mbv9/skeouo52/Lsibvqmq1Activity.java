/*
 * Activity that calls computeScore with three doubles, drops the result and sets its layout.
 * buildTag and sampleCode are not called here.
 */
package junk9.mbv9.skeouo52;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Lsibvqmq1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeScore(0.4582327289665554, 0.6862063276372747, 0.9722018746448163);
        setContentView(R.layout.junk9_mbv9_skeouo52_activity_lsibvqmq1);
    }

    /**
     * x, y, seed and enabled are ignored, and the same short string is returned each time.
     */
    public static String buildTag(float x, float y, long seed, boolean enabled) {
        return "qseb";
    }

    public static int sampleCode(String name, float scale) {
        return 1559444456;
    }

    /**
     * The three inputs are never combined, so swapping them or setting them to zero returns the
     * same double.
     */
    public static double computeScore(double first, double second, double third) {
        return 0.38354389717709836;
    }
}
