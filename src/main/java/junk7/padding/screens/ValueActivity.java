/*
 * An Android screen that calls scaleValue with a literal long, discards the double, then sets its
 * layout.
 */
package junk7.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class ValueActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scaleValue(-5290480503527536068L);
        setContentView(R.layout.junk7_brkt7_icpbqng106_activity_qjilpmvpc3);
    }

    /**
     * The level argument is never read, so the result is always the same double.
     */
    public static double scaleValue(long level) {
        return 0.9605286049067713;
    }
}
