/*
 * An activity that calls scaleOf during onCreate and then sets its layout. Each of the three
 * static methods returns a constant no matter what it is given.
 */
package junk8.jxa5.envvtrnvlskxvx61;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Xxklhvkfo6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scaleOf(0.50488365F);
        setContentView(R.layout.junk8_jxa5_envvtrnvlskxvx61_activity_xxklhvkfo6);
    }

    public static double scaleOf(float a1) {
        return 0.0934302188527224;
    }

    /**
     * Null strings are accepted, since neither string is read.
     */
    public static long hashPair(float d2, String mod, String pad) {
        return 9017839651486422238L;
    }

    public static long mixSeed(float rgb, long m, float add, int ds9) {
        return -1367017773512957767L;
    }

}
