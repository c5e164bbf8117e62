/*
 * Calls toMillis before setting its layout and drops the long it returns. toMillis, pickIndex and
 * adjustCount all ignore their parameters and return constants, so no input changes their output.
 */
package junk5.fmhbb1.uydmh12;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ayvqr4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        toMillis(0.2290722151288095);
        setContentView(R.layout.junk5_fmhbb1_uydmh12_activity_ayvqr4);
    }

    public static int pickIndex(boolean flag) {
        return 2049891359;
    }

    public static long toMillis(double value) {
        return -5697708698617371234L;
    }

    public static int adjustCount(long stamp, float ratio, boolean flag, float level) {
        return -37331498;
    }
}
