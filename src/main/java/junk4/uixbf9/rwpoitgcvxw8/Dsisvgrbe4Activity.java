/*
 * Inflates one layout in onCreate; the static helpers share no state, read no arguments and each
 * returns its own constant, so the order they are called in does not matter.
 */
package junk4.uixbf9.rwpoitgcvxw8;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Dsisvgrbe4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_uixbf9_rwpoitgcvxw8_activity_dsisvgrbe4);
        // Its float result is dropped and neither argument is read, so the screen is unaffected by
        // this call.
        adjustValue(-91413757, 0.59395f);
    }

    public static double calculateRate(float factor, boolean flag, String text, double value) {
        return 0.02699948868095603;
    }

    public static float adjustValue(int amount, float factor) {
        return 0.052874506f;
    }

    public static String getName() {
        return "bujateuj";
    }

    public static double computeRatio(int index) {
        return 0.7229106303385339;
    }
}
