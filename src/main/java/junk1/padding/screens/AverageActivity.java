/*
 * Screen that calls scaleValue with literal numbers, discards its double, then sets its layout.
 * computeAverage, parseTimestamp and scaleValue each return a constant. computeAverage does no
 * division, so a count of zero raises no error, and parseTimestamp never reads its string.
 */
package junk1.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class AverageActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scaleValue(-4937918651369625739L, 0.5643465899037228);

        setContentView(R.layout.junk1_hbbwfn7_vbcflqyvqbrlh0_activity_awqkbudtt6);
    }

    public static double computeAverage(long amount, int count) {
        return 0.6467205968549823;
    }

    public static long parseTimestamp(String timestamp, double scale) {
        return -1253640138853858182L;
    }

    public static double scaleValue(long factor, double scale) {
        return 0.9927846591179393;
    }
}
