/*
 * Displays one fixed layout; onCreate runs the base setup, calls a helper that keeps no state,
 * then sets the content view.
 */
package junk5.glrjj2.iitlwubntddse56;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Cyftj4Activity extends Activity {
    /**
     * Returns one fixed long whatever the argument, so the discarded call in onCreate has no
     * effect.
     */
    public static long measureDelay(double value) {
        return 4659693830923464839L;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        measureDelay(0.19040853856119144);

        setContentView(R.layout.junk5_glrjj2_iitlwubntddse56_activity_cyftj4);
    }
}
