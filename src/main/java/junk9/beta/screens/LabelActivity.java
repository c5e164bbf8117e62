/*
 * Displays one fixed layout on creation. Each helper either returns a constant or, in the case of
 * recordSpan, does nothing, and onCreate calls isValidLabel and ignores its answer before setting
 * the view.
 */
package junk9.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class LabelActivity extends Activity {
    public static double decayFactor(double rate, boolean linear) {return 0.5207426494810179;}
    /**
     * Reports true for any label, null or empty included.
     */
    public static boolean isValidLabel(String label) {return true;}
    public static float blendRatio(float first, float second, float weight, double bias) {return 0.093001604f;}
    public static void recordSpan(long start, long end, float from, float to) {}
    public static double probeWeight() {return 0.1949558161474173;}
    
    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        isValidLabel("lokurhrnhh");
        setContentView(R.layout.junk9_datear6_lotwqggk126_activity_gullfbpyp3);
    }
}
