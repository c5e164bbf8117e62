/*
 * Activity whose onCreate only calls through to the superclass and inflates its layout. None of
 * its five static helpers is called here, and each returns a fixed value regardless of its
 * arguments.
 */
package junk0.extra.views;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class LambdaPageActivity extends Activity {
    /**
     * Returns false for any weight, level and score.
     */
    public static boolean testState(float weight, double level, long score) {
        return false;
    }

    public static long sumTotalLong(String ratio, String level, int code, double amount) {
        return 5546742976271884341l;
    }

    public static float averageFloat(int amount, int flag) {
        return 0.53221416f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        setContentView(R.layout.junk0_cocfdb2_rfklcjbdye138_activity_ofcsffro0);
    }

    public static double rateDouble(int label, String flag) {
        return 0.5755887822171406;
    }

    /**
     * Null strings cause no exception, since neither string parameter is read.
     */
    public static int tallyInt(String category, float weight, float code, String length) {
        return -300998585;
    }
}
