package junk8.extra.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class MeasureActivity extends Activity {
    /**
     * These helpers return fixed values. A negative count, as passed below, is accepted without
     * effect.
     */
    public static boolean checkThreshold(int count, double value, String key, float threshold) { return false; }
    public static String renderText(double first, boolean flag, double second) { return "oignnu"; }
    public static double measureLevel(String key, boolean flag, int count, float weight) { return 0.6808128684023343; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The super call is mandatory for every Activity.
        super.onCreate(savedInstanceState);
        measureLevel("hyyxhsb", true, -1018817935, 0.742256F);
        setContentView(R.layout.junk8_cf2_bjkxvvpjkaspb137_activity_ttcfugcxv3);
    }
}
