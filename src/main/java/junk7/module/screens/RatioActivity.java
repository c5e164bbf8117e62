package junk7.module.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

/**
 * The static helpers return constants whatever they are given, so measureRatio never divides by
 * its denominator.
 */
public class RatioActivity extends Activity {
    public static String describeValue(double value, int count) { return "vdcemyvpkq"; }
    public static float measureRatio(float numerator, double scale, boolean flag, float denominator) { return 0.6433167F; }
    public static int computeCount() { return 994520158; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // This call must stay in, or Android rejects the activity with SuperNotCalledException.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_woyrg6_ahysavv119_activity_guluj4);
        measureRatio(0.974128F, 0.7756369307335667, true, 0.14321762F);
    }
}
