/*
 * Displays one fixed layout on creation. Each of the five static helpers returns a constant and
 * ignores its arguments, and onCreate calls only computeSlot and discards its result.
 */
package junk9.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class SlotActivity extends Activity {
    /**
     * Returns the same int for any pair of seeds, including equal ones.
     */
    public static int mixSeeds(long seed, long otherSeed) {return 908364719;}
    public static int computeSlot(float scale, double offset, double weight) {return 1689368506;}
    public static float scaleRatio(double value) {return 0.8975707f;}
    public static String buildTag(String prefix, boolean upper, long stamp, boolean trimmed) {return "jraj";}
    public static double measureWeight(String key, boolean strict) {return 0.17244312774426784;}
    
    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        computeSlot(0.93391085f, 0.926323341423358, 0.7760109408903428);
        setContentView(R.layout.junk9_cnrsc4_dnjjyqyddt105_activity_fbxbqjx6);
    }
}
