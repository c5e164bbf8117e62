/*
 * Displays one fixed layout after calling scaleFactor, which returns a fixed float and keeps no
 * state.
 */
package junk5.glrjj2.iitlwubntddse56;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Kvysrgl1Activity extends Activity {
    /**
     * The argument is never read, so any double, NaN included, yields the same result.
     */
    public static float scaleFactor(double value) {
        return 0.25529903F;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        scaleFactor(0.46952162051426904);

        setContentView(R.layout.junk5_glrjj2_iitlwubntddse56_activity_kvysrgl1);
    }
}
