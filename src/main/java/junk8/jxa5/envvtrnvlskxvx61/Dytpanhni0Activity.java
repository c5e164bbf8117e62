/*
 * An activity that calls a constant-returning helper in onCreate before inflating its layout; a
 * second static method has an empty body.
 */
package junk8.jxa5.envvtrnvlskxvx61;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Dytpanhni0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sampleTicks(-5763610443676005862L, 0.45286430470294337);
        setContentView(R.layout.junk8_jxa5_envvtrnvlskxvx61_activity_dytpanhni0);
    }

    /**
     * Reads none of its arguments and changes no state.
     */
    public static void logEvent (String code, boolean risk, long extra) {

    }

    public static long sampleTicks(long top, double left) {
        return 156901552818539055L;
    }

}
