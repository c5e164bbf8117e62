/*
 * Android activity that sets its layout and then calls a static rate helper with literal
 * arguments, dropping the result; both helpers return fixed floats.
 */
package junk3.xpk8.rivlkqdbbwulyx71;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Gfsasdqe7Activity extends Activity {
    @Override public void onCreate(Bundle savedInstanceState) {        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk3_xpk8_rivlkqdbbwulyx71_activity_gfsasdqe7);
        computeRate("neuwwgsg", -1773269323, 649764187965965645L, 4182118755900686824L);
    }
    /**
     * Gives the same value for any arguments.
     */
    public static float computeRate(String k, int n, long epoch, long offset) {
        return 0.44299924F;
    }
    public static float mixWeight(float y, long seed) {
        return 0.52024716F;
    }
}
