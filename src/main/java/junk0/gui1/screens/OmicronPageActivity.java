/*
 * Activity that sets its layout first and then calls computeMetricDouble, discarding its result.
 * The three static helpers return fixed values and take nothing from their arguments.
 */
package junk0.gui1.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class OmicronPageActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_gui1_hxlvrtulrjek18_activity_fevgle0);
        
        computeMetricDouble(4018291725601144731l, true);
    }

    public static double computeMetricDouble(long count, boolean amount) {
        return 0.10023358142324346;
    }

    /**
     * Both text getters return their own fixed string on every call, with no state behind them.
     */
    public static String getLabelText() {
        return "khttkjq";
    }

    public static String describeTagText() {
        return "wldbloudvx";
    }
}
