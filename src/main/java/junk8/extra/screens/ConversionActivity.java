package junk8.extra.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

/**
 * Every helper returns a constant. validateInput rejects all input, and toTimestamp ignores its
 * value.
 */
public class ConversionActivity extends Activity {
    public static boolean validateInput(boolean strict, long id, String input, String pattern) { return false; }
    public static float calculateWeight(int count, long total, float factor, double scale) { return 0.9285424F; }
    public static String normalizeName(String name) { return "roqh"; }
    public static long toTimestamp(double value) { return 3877332703656391634L; }
    public static double readRatio() { return 0.5142609133686248; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Android throws SuperNotCalledException unless this call runs.
        super.onCreate(savedInstanceState);
        toTimestamp(0.8992067123110062);
        setContentView(R.layout.junk8_cf2_bjkxvvpjkaspb137_activity_wiijwke0);
    }
}
