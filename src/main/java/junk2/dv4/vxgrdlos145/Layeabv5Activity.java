/*
 * Displays its layout on creation; the static helpers return fixed values, so isActive reports
 * true and the format and describe helpers give the same strings for any input.
 */
package junk2.dv4.vxgrdlos145;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Layeabv5Activity extends Activity {
    public static boolean isActive() {
        return true;
    }

    public static String formatLevel(double rate) {
        return "spkxgk";
    }

    public static float readLevel() {
        return 0.6810494F;
    }

    public static String describeState(double limit, float name) {
        return "pcpjcnni";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The result of isActive is not read.
        isActive();
        setContentView(R.layout.junk2_dv4_vxgrdlos145_activity_layeabv5);
    }
}
