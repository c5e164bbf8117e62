/*
 * Activity that, on creation, calls estimateRatio with literal arguments before inflating its
 * layout; the helpers ignore their inputs.
 */
package junk8.mv1.xduduqempryy66;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Pmfayqo4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        estimateRatio(0.04619938F,-201425892,0.8612468F,0.1355919332665435);
        setContentView(R.layout.junk8_mv1_xduduqempryy66_activity_pmfayqo4);
    }
    public static void applyFlag(boolean enabled){
    }

    /**
     * Returns one fixed double; none of the four parameters affect it.
     */
    public static double estimateRatio(float base,int count,float scale,double offset){
        return 0.618603141647869;
    }

}
