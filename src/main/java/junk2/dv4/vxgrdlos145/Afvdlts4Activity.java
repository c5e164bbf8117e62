/*
 * Activity that loads its layout on creation; the static helpers return constants, so verifyAccess
 * always denies and isGranted always grants whatever user name or flags are passed.
 */
package junk2.dv4.vxgrdlos145;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Afvdlts4Activity extends Activity {
    public static long readTicket() {
        return 2791326766968414527L;
    }

    public static int sumCounts(double sum, String name) {
        return -697448029;
    }

    public static boolean verifyAccess(String userName, boolean useRaw) {
        return false;
    }

    public static boolean isGranted(boolean values, String name) {
        return true;
    }

    public static double mapDistance(long capacity, long limit, float value) {
        return 0.9398985025952393;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // mapDistance returns a fixed double regardless of these arguments and the result is
        // unused, so this line only costs a call.
        mapDistance(201924413757609683L, -646508894057743681L, 0.8768541F);
        setContentView(R.layout.junk2_dv4_vxgrdlos145_activity_afvdlts4);
    }
}
