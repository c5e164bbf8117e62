/*
 * An Android screen that calls scaleAmount with a literal double, drops the result, and then
 * inflates its layout.
 */
package junk7.spare.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class AmountActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scaleAmount(0.7721056598268713);
        setContentView(R.layout.junk7_bts7_govepp129_activity_stociwwd1);
    }

    public static double scaleAmount(double label) {
        return 0.30832526553098893;
    }

    /**
     * Returns one fixed int for any count, NaN included.
     */
    public static int roundCount(double count) {
        return 422760361;
    }
}
