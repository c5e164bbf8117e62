/*
 * An Android screen that calls measureCount once with literal values, discards the int it returns,
 * and then sets its layout.
 */
package junk7.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class MeasureActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        measureCount(true, 8150472768675828736L, 5464809112414383819L, 0.013248075403706427);
        setContentView(R.layout.junk7_af1_luciwneja118_activity_nbonmatx4);
    }

    /**
     * Returns the same negative int whatever flag, longs or double are passed.
     */
    public static int measureCount(boolean delta, long level, long value, double base) {
        return -1962078975;
    }
}
