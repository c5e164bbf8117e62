/*
 * An activity that calls pickIndex in onCreate, drops the result and sets its layout; both static
 * methods return fixed ints.
 */
package junk8.jxa5.envvtrnvlskxvx61;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Vwyee4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pickIndex(true, -3886485535432855962L, true);
        setContentView(R.layout.junk8_jxa5_envvtrnvlskxvx61_activity_vwyee4);
    }

    /**
     * Returns a negative number for every input.
     */
    public static int countItems(long position, float gap, String hz) {
        return -1121712364;
    }

    public static int pickIndex(boolean near, long sheer, boolean far) {
        return 568315447;
    }

}
