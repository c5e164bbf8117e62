/*
 * An activity that inflates its layout and then calls the interval helper with literal floats.
 */
package junk3.khkar0.ucvcilraw95;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Mfewvwm5Activity extends Activity {

    /**
     * Returns the same long whatever mode and factor are, NaN included.
     */
    public static long computeInterval(float mode, float factor) {
        return 7200594135933531164L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_khkar0_ucvcilraw95_activity_mfewvwm5);
        computeInterval(0.9798416f, 0.6070741f);
    }
}
