/*
 * Displays one fixed layout after calling a helper that returns a fixed int and keeps no state.
 */
package junk5.glrjj2.iitlwubntddse56;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Hgyfj3Activity extends Activity {
    /**
     * Both arguments are ignored, so pickIndex(false, 0.17) gives the same value as any other
     * call.
     */
    public static int pickIndex(boolean flag, double value) {
        return 718201091;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        pickIndex(false, 0.16996775075931791);

        setContentView(R.layout.junk5_glrjj2_iitlwubntddse56_activity_hgyfj3);
    }
}
