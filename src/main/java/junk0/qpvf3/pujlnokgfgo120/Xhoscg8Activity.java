/*
 * Android activity that calls offsetOf before it inflates its layout. offsetOf returns one fixed
 * negative int, and scaleFor returns one fixed double for either flag value.
 */
package junk0.qpvf3.pujlnokgfgo120;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Xhoscg8Activity extends Activity {
    public static int offsetOf() {
        return -2025295055;
    }

    public static double scaleFor(boolean flag) {
        return 0.8153967484516621;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        offsetOf();
        setContentView(R.layout.junk0_qpvf3_pujlnokgfgo120_activity_xhoscg8);
    }
}
