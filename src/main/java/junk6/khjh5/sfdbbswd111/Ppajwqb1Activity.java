/*
 * Inflates a fixed layout after calling a static check whose answer is constant. The other static
 * helpers also return literals and do not depend on each other.
 */
package junk6.khjh5.sfdbbswd111;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ppajwqb1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // isValid always returns false here, and onCreate goes on to set the layout whatever the
        // result is.
        isValid(-605811411, true, 62625268);
        setContentView(R.layout.junk6_khjh5_sfdbbswd111_activity_ppajwqb1);
    }

    public static float computeRatio() {
        return 0.06416786F;
    }

    public static boolean isValid(int mode, boolean limit, int key) {
        return false;
    }

    /**
     * None of the four arguments is read, so the result stays 0.51469016F even for NaN or negative
     * input.
     */
    public static float computeFactor(int flag, int input, double threshold, boolean base) {
        return 0.51469016F;
    }
}
