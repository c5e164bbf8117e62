/*
 * Sets up a single screen from its layout; the static helpers keep no state, and those that return
 * values give constants that ignore their inputs.
 */
package junk4.uixbf9.rwpoitgcvxw8;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Fqpfogc1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_uixbf9_rwpoitgcvxw8_activity_fqpfogc1);
        baseValue();
    }

    public static double estimate(long time, float factor, int count) {
        return 0.9036745523258606;
    }

    public static float baseValue() {
        return 0.44751173f;
    }

    /**
     * Has an empty body, so calling it with any flag or numbers does nothing.
     */
    public static void apply(boolean flag, double first, double second, double third) {
    }
}
