/*
 * Screen that calls computeTimestamp and then sets its layout, throwing away the returned long.
 * All three static helpers disregard their parameters and return fixed values, so computeRatio,
 * generateCode and computeTimestamp give identical results on every call.
 */
package junk1.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class TimestampActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeTimestamp(0.07416624f, false);

        setContentView(R.layout.junk1_gl6_ryymhfrsarix31_activity_fdpirtsk6);
    }
    public static double computeRatio(double score, boolean flag, boolean threshold) {
        return 0.25411523963293303;
    }

    public static String generateCode(boolean flag, int max, float level, String value) {
        return "xrxbcnjk";
    }

    public static long computeTimestamp(float level, boolean flag) {
        return -7700484468157884427L;
    }
}
