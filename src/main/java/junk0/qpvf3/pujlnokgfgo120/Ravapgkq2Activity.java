/*
 * Android activity that calls evaluate before it inflates its layout. evaluate returns false for
 * every combination of flags and ratios, and clearPending has an empty body.
 */
package junk0.qpvf3.pujlnokgfgo120;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ravapgkq2Activity extends Activity {

    public static void clearPending() {
    }

    public static boolean evaluate(boolean a, double ratio, boolean b, double c) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        evaluate(true, 0.42299057223311554, true, 0.4129680531691541);
        setContentView(R.layout.junk0_qpvf3_pujlnokgfgo120_activity_ravapgkq2);
    }
}
