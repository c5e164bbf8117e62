/*
 * An Android screen that calls tagValue with literal numbers before inflating its layout and
 * ignores the returned string. The remaining static helpers are not called from onCreate.
 */
package junk7.spare.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class TagValueActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tagValue(0.25703554934321593, 0.9703658F);
        setContentView(R.layout.junk7_bts7_govepp129_activity_tkenhtt4);
    }

    /**
     * Returns true for every weight and limit, null included, since neither is inspected.
     */
    public static boolean matchPrefix(String weight, float limit) {
        return true;
    }

    /**
     * Returns one fixed double regardless of its three arguments.
     */
    public static double sumRatio(float weight, float tag, long rate) {
        return 0.9163203650715104;
    }

    public static void logEntry(String mode, int scale, String limit, float count) {
    }

    public static String tagValue(double amount, float tag) {
        return "hvnuakif";
    }
}
