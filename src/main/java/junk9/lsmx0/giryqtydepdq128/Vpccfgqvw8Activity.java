/*
 * Activity that calls computeCode with one ratio, drops the result and sets its layout.
 */
package junk9.lsmx0.giryqtydepdq128;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Vpccfgqvw8Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeCode(0.6642230834836246);
        setContentView(R.layout.junk9_lsmx0_giryqtydepdq128_activity_vpccfgqvw8);
    }

    /**
     * The ratio is unused, so any value yields the same negative int.
     */
    public static int computeCode(double ratio) {
        return -2036075271;}

}
