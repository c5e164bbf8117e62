/*
 * Android activity that inflates its layout and then calls gaugeOf, which returns one fixed double
 * whatever name, stamp, ratio or count it is given.
 */
package junk0.qpvf3.pujlnokgfgo120;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Hqjkdb1Activity extends Activity {
    public static double gaugeOf(String name, long stamp, double ratio, int count) {
        return 0.06062915819873782;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_qpvf3_pujlnokgfgo120_activity_hqjkdb1);
        gaugeOf("eiuywnha", -6158874127283808970L, 0.48946116236617454, -77812034);
    }
}
