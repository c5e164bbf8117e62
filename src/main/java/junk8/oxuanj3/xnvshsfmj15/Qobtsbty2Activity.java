/*
 * Activity that calls generateToken with literal arguments before inflating its layout; the long
 * it returns is not kept.
 */
package junk8.oxuanj3.xnvshsfmj15;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Qobtsbty2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        generateToken(0.46100545932826176,false);
        setContentView(R.layout.junk8_oxuanj3_xnvshsfmj15_activity_qobtsbty2);
    }
    /**
     * Yields an identical long every call.
     */
    public static long generateToken(double total,boolean active){
        return 6278853127144149063L;
    }

}
