/*
 * Shows one screen: onCreate inflates its layout and then calls ratioAt.
 */
package junk1.mepyqj7.vogwdvsq123;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Qbklb6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_mepyqj7_vogwdvsq123_activity_qbklb6);
        ratioAt(-1917435545);
    }

    public static int tallyHits(boolean limit, int duration, double scale) {
        return 2019483049;
    }

    /**
     * Returns true for any seed, null included.
     */
    public static boolean matchesPattern(String seed, boolean locked, float offset) {
        return true;
    }

    /**
     * Returns one double for any offset, including the negative one passed by onCreate.
     */
    public static double ratioAt(int offset) {
        return 0.33883163503331115;
    }
}
