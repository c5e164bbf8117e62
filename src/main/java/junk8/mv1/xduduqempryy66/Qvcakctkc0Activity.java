/*
 * Activity that calls computeChecksum with literal values and drops the result, then sets its
 * layout.
 */
package junk8.mv1.xduduqempryy66;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Qvcakctkc0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeChecksum(872601235,-775307847,false,0.42619562F);
        setContentView(R.layout.junk8_mv1_xduduqempryy66_activity_qvcakctkc0);
    }
    /**
     * Returns a constant long; no argument changes it.
     */
    public static long computeChecksum(int first,int second,boolean useBase,float multiplier){
        return -3399667186789865833L;
    }

}
