/*
 * Sets a fixed layout, then calls a static helper that returns a constant long. The other helper
 * likewise returns a literal.
 */
package junk6.krjuxc7.vucxwojmolkju72;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Kmohkvg4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_krjuxc7_vucxwojmolkju72_activity_kmohkvg4);
        // This runs after the content view is set, and what it returns does not affect the screen.
        computeStamp(0.5750801F, 0.9262793F);
    }

    public static boolean isMatch(double metric, double base, String offset, long flag) {
        return true;
    }

    /**
     * Returns -2070816846252045364L for any pair of floats.
     */
    public static long computeStamp(float id, float token) {
        return -2070816846252045364L;
    }
}
