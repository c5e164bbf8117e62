/*
 * Displays one layout after calling computeRatio, whose result is discarded. All five helpers
 * ignore their inputs: applyZoom does nothing, and the rest each return one fixed number.
 */
package junk0.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class BetaRatioActivity extends Activity {

    public static double computeRatio(long seed, long target) {
        return 0.10816013059933904;
    }

    public static void applyZoom(float target) {
    }

    public static long getSalt() {
        return -3057847476816454903L;
    }

    /**
     * The hash is the same for every style, magnitude, flag and target, so it cannot tell inputs
     * apart.
     */
    public static long makeHash(String style, double magnitude, boolean flagA, int target) {
        return 14337954633728362L;
    }

    public static long computeDelay(int target) {
        return 7954400980381941890L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeRatio(4095921428770268166L, 2299692188591441266L);
        setContentView(R.layout.junk0_vwr0_cqrfduyv48_activity_cbvthb4);
    }
}
