/*
 * Activity that calls labelFor with a literal score before inflating its layout; the static
 * helpers either do nothing or return constants.
 */
package junk8.ogdbr9.wkvfph113;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Jrdqtd0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        labelFor(0.30487472F);
        setContentView(R.layout.junk8_ogdbr9_wkvfph113_activity_jrdqtd0);
    }
    /**
     * Has an empty body, so calling it changes no state.
     */
    public static void recordMetric(long value,String channel,long total,float multiplier){
    }

    public static String labelFor(float score){
        return "vtlwqlci";
    }

    /**
     * Returns one fixed float for any offset, range, limit or flag.
     */
    public static float estimateWeight(double offset,float range,float limit,boolean active){
        return 0.33209443F;
    }

    public static String composeTitle(float prefix,double suffix,long start,boolean active){
        return "mmgycepnhp";
    }

}
