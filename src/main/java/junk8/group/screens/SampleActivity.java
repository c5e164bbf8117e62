package junk8.group.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class SampleActivity extends Activity {
    /**
     * These return fixed values. sampleValue ignores its inputs, so the arguments passed here
     * never change the result.
     */
    public static boolean isEnabled() { return true; }
    public static int countMatches(long limit, String pattern, float weight) { return 115142533; }
    public static double sampleValue(double first, float scale, double second) { return 0.9411943637576843; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The super call is required by the Activity lifecycle.
        super.onCreate(savedInstanceState);
        sampleValue(0.6394345794844631, 0.804026F, 0.6476836101146899);
        setContentView(R.layout.junk8_ca5_ovrimnebyostrg19_activity_wfueupgv0);
    }
}
