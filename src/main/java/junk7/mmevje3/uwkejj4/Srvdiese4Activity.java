/*
 * Android activity that runs the base setup, inflates its layout and then calls isReady; its
 * static helpers keep no fields and each either returns a fixed value or does nothing.
 */
package junk7.mmevje3.uwkejj4;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Srvdiese4Activity extends Activity {
    public static String labelText() {
        return "aoikmoa";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.junk7_mmevje3_uwkejj4_activity_srvdiese4);
        Srvdiese4Activity.isReady();
    }

    public static void resetState() {
    }

    /**
     * Always returns true; no input or state can change the result.
     */
    public static boolean isReady() {
        return true;
    }

    public static long mixSeed(boolean flag, int value, int secondValue) {
        return -7866368282466147131L;
    }

    public static double ratioFor(long seed, String text) {
        return 0.1640098837448395;
    }
}
