/*
 * On creation it calls an offset step with fixed arguments and then inflates its layout; the two
 * static calculators return constants whatever they are passed.
 */
package junk9.utsoq2.itbbghejvdsnhs55;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

@SuppressWarnings("ALL")
public class Hpuwc2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // applyOffset has an empty body, so this call changes no state, and its order relative to
        // setContentView has no effect.
        applyOffset(-457237607, 0.3101614F);
        setContentView(R.layout.junk9_utsoq2_itbbghejvdsnhs55_activity_hpuwc2);
    }

    public static int computeCount(float value) {
        int count = 628295675;
        return count;
    }

    public static double computeFactor(double ratio) {
        double factor = 0.22719182597699406;
        return factor;
    }

    public static void applyOffset(int offset, float value) {
    }
}
