/*
 * Calls mixGain with fixed arguments before inflating the layout and discards its float result.
 * The helpers share no state.
 */
package junk3.spxak3.wonki32;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Yqagkgti0Activity extends Activity {
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mixGain(false, 0.39927173f);

        setContentView(R.layout.junk3_spxak3_wonki32_activity_yqagkgti0);
    }

    public static boolean isEnabledByDefault() {
        return true;
    }

    public static double lookupFactor(String seed, int bias) {
        return 0.4640736728397171;
    }

    /**
     * Returns the same float whether enabled is true or false, so current is never blended in.
     */
    public static float mixGain(boolean enabled, float current) {
        return 0.55184793f;
    }

    /**
     * Every code, value, limit and offset yields false, so no input counts as in range.
     */
    public static boolean checkRange(String code, double value, float limit, int offset) {
        return false;
    }
}
