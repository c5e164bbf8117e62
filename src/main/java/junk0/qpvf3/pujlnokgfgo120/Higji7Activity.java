/*
 * Android activity that calls seedValue before it inflates its layout. seedValue, mixStamp and
 * weightFor each return one fixed number. mixStamp does not read a or b, so it gives the same long
 * for any pair and flag.
 */
package junk0.qpvf3.pujlnokgfgo120;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Higji7Activity extends Activity {

    public static long mixStamp(long a, long b, boolean flag) {
        return -843438920377356434L;
    }

    public static double weightFor(String name) {
        return 0.4052626217226407;
    }

    public static long seedValue() {
        return -2882105851158870793L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        seedValue();
        setContentView(R.layout.junk0_qpvf3_pujlnokgfgo120_activity_higji7);
    }
}
