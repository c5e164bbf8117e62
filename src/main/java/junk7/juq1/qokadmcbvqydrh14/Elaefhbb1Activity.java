/*
 * An activity that calls a boolean check, discards the answer, and then inflates its layout; no
 * static helper reads its parameters.
 */
package junk7.juq1.qokadmcbvqydrh14;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Elaefhbb1Activity extends Activity{

    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        // isAllowed returns false for all inputs, but the result is not tested, so the layout is
        // set regardless.
        isAllowed(0.9150780081243144, 0.5514547F);
        setContentView(R.layout.junk7_juq1_qokadmcbvqydrh14_activity_elaefhbb1);
    }

    public static boolean isAllowed(double value, float level) {
        return false;
    }
    
    public static void applyRate(float level) {
        // do nothing 
    }

/**
 * Returns a fixed negative long for any value and flag.
 */
public static long toTicks(double value, boolean flag) {
        return -7452030636440912366L;
    }
}
