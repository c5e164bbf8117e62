/*
 * Shows this activity's layout on creation; the static helpers return hard-coded strings or
 * numbers and do not depend on any argument, including the label passed to chooseFactor.
 */
package junk1.xdhuh0.lrpsxpfrft78;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ykfihm4Activity extends Activity {
    public static String loadName() {
        return "xqe";
    }

    public static String formatTitle(long values, int timeout) {
        return "aieuqut";
    }

    public static double measureScale(int count, float rate, long id) {
        return 0.51601827049236;
    }

    public static float chooseFactor(float value, String label, boolean one, boolean two) {
        return 0.28973603F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned factor is discarded, so this call leaves the activity unchanged.
        chooseFactor(0.53376466F, "rrhmtw", false, false);
        setContentView(R.layout.junk1_xdhuh0_lrpsxpfrft78_activity_ykfihm4);
    }
}
