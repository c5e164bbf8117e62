/*
 * Activity that calls isIdle with fixed arguments, ignores the answer and sets its layout.
 * buildLabel is not called here.
 */
package junk9.mbv9.skeouo52;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Umhsf0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isIdle(true, 0.93982375f, 185673929082377280L, 6043197386589885105L);
        setContentView(R.layout.junk9_mbv9_skeouo52_activity_umhsf0);
    }

    public static String buildLabel(float scale, boolean enabled, long seed) {
        return "rokhxbyal";
    }

    /**
     * Returns false for any range, even when start exceeds end, because neither bound is read.
     */
    public static boolean isIdle(boolean enabled, float scale, long start, long end) {
        return false;
    }
}
