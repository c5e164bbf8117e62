/*
 * Activity that calls scaleValue with literal arguments, drops its result, then sets its layout.
 */
package junk8.oxuanj3.xnvshsfmj15;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Nexxjt0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scaleValue(0.38972850879348275,"bmwqu",true);
        setContentView(R.layout.junk8_oxuanj3_xnvshsfmj15_activity_nexxjt0);
    }
    /**
     * Amount is not scaled; the same double returns for any arguments.
     */
    public static double scaleValue(double amount,String label,boolean flag){
        return 0.8241839418026512;
    }

}
