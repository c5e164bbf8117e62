package junk8.group.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class PatternActivity extends Activity {
    /**
     * Always returns false, even for a null text or an empty pattern.
     */
    public static boolean matchesPattern(String text, float weight, String pattern, double threshold) { return false; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Android requires this super call.
        super.onCreate(savedInstanceState);
        matchesPattern("ujcwoal", 0.15378731F, "ttaorj", 0.8744468112810793);
        setContentView(R.layout.junk8_ca5_ovrimnebyostrg19_activity_xhnnw7);
    }
}
