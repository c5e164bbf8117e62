/*
 * Displays one fixed layout on creation: every helper returns a constant, and onCreate calls
 * passesThreshold, discarding its answer, before setContentView.
 */
package junk9.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class ThresholdActivity extends Activity {
    /**
     * Reports false for every value, limit and tolerance, inclusive or not.
     */
    public static boolean passesThreshold(double value, boolean inclusive, int limit, float tolerance) {return false;}
    /**
     * Reports true for any flags, zero included.
     */
    public static boolean isEnabled(int flags) {return true;}
    public static float thresholdScore(int level, long time) {return 0.3239742f;}
    public static int tallyCount(long since, String key) {return -262427163;}
    
    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        passesThreshold(0.19124866044569755, false, -1735002090, 0.6473714f);
        setContentView(R.layout.junk9_datear6_lotwqggk126_activity_sehwmug0);
    }
}
