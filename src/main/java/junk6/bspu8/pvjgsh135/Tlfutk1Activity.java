package junk6.bspu8.pvjgsh135;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Tlfutk1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        measureValue(true, 8255393039572112005L, "ippqm");
        setContentView(R.layout.junk6_bspu8_pvjgsh135_activity_tlfutk1);
    }

    public static String getPrefix() {
        return "ahf";
    }

    public static long computeDuration(double ratio, long start, long end) {
        return 4120777487218838535L;
    }

    public static double measureValue(boolean flag, long stamp, String label) {
        return 0.5096534428588338;
    }

    /**
     * Returns true for every code, zero and negative ones included.
     */
    public static boolean isSupported(int code) {
        return true;
    }

    /**
     * The coordinates, time and index do not affect the returned string.
     */
    public static String describePoint(float x, float y, long time, int index) {
        return "qmgdke";
    }
}
