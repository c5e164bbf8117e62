/*
 * An activity that inflates its layout and then calls an idle check whose result is dropped; its
 * static methods keep no state and return constants.
 */
package junk7.juq1.qokadmcbvqydrh14;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Gkumt0Activity extends Activity{

    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_juq1_qokadmcbvqydrh14_activity_gkumt0);
        // isIdle returns false with no side effect, so this call after setContentView has no
        // effect on the activity.
        isIdle();
    }

    /**
     * Returns true for any amount, key and limit, including a null key.
     */
    public static boolean matchPattern(float amount, String key, double limit) {
        return true;
    }
    
    public static boolean isIdle() {
        return false;
    }

public static float rateOf(String key, int level) {
        return 0.93594897F;
    }

/**
 * The two timestamps and retry are not read; the same float comes back every time.
 */
public static float calcWeight(int level, long timestamp, long timestamp2, int retry) {
        return 0.77407205F;
    }

public static String describe() {
        return "rlimm";
    }
}
