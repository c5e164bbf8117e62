/*
 * Inflates a fixed layout, then calls ratioFor; the five static helpers share no fields and return
 * constants whatever they are passed.
 */
package junk9.ornvm5.nxujukoom141;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Qwrad4Activity extends Activity{
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_ornvm5_nxujukoom141_activity_qwrad4);

		ratioFor(-885358376);
    }

    public static double ratioFor(int vx) {
        return 0.26994027824940414;
    }

    /**
     * Gives the same long for any double, NaN and infinities included, so every caller gets an
     * identical value.
     */
    public static long seedFor(double vx) {
        return -2477948019454252676L;
    }

    public static boolean isPinned(float vx, boolean vy, boolean vz) {
        return false;
    }

    public static String labelRange(long vx, long vy) {
        return "tvbcscv";
    }

    public static long favoriteWeight(long vx, long vy, boolean vz , boolean vw) {
        return 7881008115770185917L;
    }

}
