/*
 * Calls computeId and discards the returned int, then inflates its layout; release has an empty
 * body and neither helper keeps state.
 */
package junk4.xey4.cngafclt59;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Tsosyhowi6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeId(0.7019258984629467, 3812264640875274847L, 1870403460);
        setContentView(R.layout.junk4_xey4_cngafclt59_activity_tsosyhowi6);
    }

    public static void release() {
    }

    /**
     * Ignores value, time and count, so the result never varies.
     */
    public static int computeId(double value, long time, int count) {
        return -1503765339;
    }
}
