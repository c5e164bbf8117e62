/*
 * Activity that calls adjustFloat with fixed arguments, ignores the float result and inflates its
 * layout. Every static helper returns a constant, and isEnabled reports false on every call.
 */
package junk0.extra.views;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class NuPageActivity extends Activity {
    public static float scoreTextFloat(String length, double weight, long seed) {
        return 0.63081026f;
    }

    public static boolean isEnabled() {
        return false;
    }

    public static float gaugeFloat(double label, double weight) {
        return 0.25808835f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adjustFloat(0.10852025087534733, false, 0.8173530555217836, "sbatxn");
        setContentView(R.layout.junk0_cocfdb2_rfklcjbdye138_activity_wjbxypkqw2);
    }

    /**
     * Returns the same float for any input. The rate string may be null because it is never
     * dereferenced.
     */
    public static float adjustFloat(double ratio, boolean code, double label, String rate) {
        return 0.5996351f;
    }
}
