/*
 * Activity that calls computeRatio with a ratio and a scale, drops the float and sets its layout.
 */
package junk9.nj0.snkvsmlb13;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ddjyfy8Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeRatio(0.823999619099909, 0.52776927f);
        setContentView(R.layout.junk9_nj0_snkvsmlb13_activity_ddjyfy8);
    }

    /**
     * Neither argument is read, so the returned float never changes.
     */
    public static float computeRatio(double ratio, float scale) {
        return 0.5835622f;
    }
}
