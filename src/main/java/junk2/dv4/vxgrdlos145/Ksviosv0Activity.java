/*
 * Sets this activity's layout and then calls an empty static method; the other helpers return
 * constants, so computeTotal and convertUnit ignore their arguments.
 */
package junk2.dv4.vxgrdlos145;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ksviosv0Activity extends Activity {
    public static long computeTotal(double unit, long size) {
        return -7891450464532583391L;
    }

    public static void toggleMode(int mode, boolean newFlag) {
    }

    public static float convertUnit(String scaleLabel) {
        return 0.8782863F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_dv4_vxgrdlos145_activity_ksviosv0);
        // toggleMode has an empty body, so calling it after setContentView changes no mode and
        // does not affect the layout.
        toggleMode(1282573346, true);
    }

    public static float readRate() {
        return 0.30931902F;
    }
}
