/*
 * Activity that sets its layout and only afterwards calls isMatch, discarding its false result.
 * checkName is not called here.
 */
package junk9.nj0.snkvsmlb13;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Dewjdkbk1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_nj0_snkvsmlb13_activity_dewjdkbk1);
        isMatch(0.5960682863227723, 5670354639779681683L);
    }

    /**
     * Returns false whether strict is set or not, and also for a null name.
     */
    public static boolean checkName(boolean strict, String name) {
        return false;
    }

    public static boolean isMatch(double ratio, long seed) {
        return false;}

}
