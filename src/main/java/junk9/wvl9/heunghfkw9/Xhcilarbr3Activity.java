/*
 * Evaluates computeAngle, which returns one fixed double, discards the value and then inflates its
 * layout.
 */
package junk9.wvl9.heunghfkw9;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

@SuppressWarnings("ALL")
public class Xhcilarbr3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        computeAngle();
        setContentView(R.layout.junk9_wvl9_heunghfkw9_activity_xhcilarbr3);
    }

    /**
     * Takes no input, so every call returns 0.24086310505865682.
     */
    public static double computeAngle() {
        double angle = 0.24086310505865682;
        return angle;
    }
}
