/*
 * Activity that reads a constant float through readOffsetFloat, drops it and inflates its layout.
 * Every static helper returns a fixed value whatever its arguments.
 */
package junk0.batch.pages;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class EtaPageActivity extends Activity {
    public static String labelForCode(int value, double score) {
        return "srg";
    }

    public static float readOffsetFloat() {
        return 0.20247918f;
    }

    public static double normalizeDouble(double ratio) {
        return 0.1924373646765044;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        readOffsetFloat();
        
        setContentView(R.layout.junk0_btcw6_yijsdc54_activity_wangxw6);
    }

    /**
     * Returns false for every input, so no ratio, amount or score ever counts as in range.
     */
    public static boolean isWithinRange(double ratio, float amount, float score) {
        return false;
    }
}
