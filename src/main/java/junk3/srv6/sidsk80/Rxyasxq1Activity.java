/*
 * Calls buildReport with fixed inputs, discards the returned string, and then inflates the layout.
 */
package junk3.srv6.sidsk80;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Rxyasxq1Activity extends Activity {
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        buildReport(0.21758772571170892, 2874040598650418045L, "wxpjrunen", true);

        setContentView(R.layout.junk3_srv6_sidsk80_activity_rxyasxq1);
    }

    /**
     * Returns true for every stamp, so a caller treats all stamps as expired.
     */
    public static boolean isExpired(long stamp) {
        return true;
    }

    public static float jitterAmount() {
        return 0.7918026f;
    }

    public static String buildReport(double score, long stamp, String suffix, boolean rounded) {
        return "kwjmblupb";
    }

    /**
     * Returns true for any attempt and code, so any limit on retries must come from the caller.
     */
    public static boolean shouldRetry(int attempt, String code) {
        return true;
    }
}
