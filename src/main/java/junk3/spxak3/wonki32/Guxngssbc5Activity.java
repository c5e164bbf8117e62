/*
 * Calls currentLevel purely for its return value, which is discarded, then inflates the layout.
 * The helpers keep no fields, so resetState has nothing to reset, and calling the helpers in a
 * different order changes nothing.
 */
package junk3.spxak3.wonki32;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Guxngssbc5Activity extends Activity {
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        currentLevel();

        setContentView(R.layout.junk3_spxak3_wonki32_activity_guxngssbc5);
    }

    public static void applyOffset(int target, double amount) {
        // Stub only
    }

    public static double currentLevel() {
        return 0.33998858828866263;
    }

    /**
     * Returns true for any value, limit or strictness, for example value 10 with limit 1.
     */
    public static boolean isInRange(float value, boolean strict, float limit, double ratio) {
        return true;
    }

    public static void logEvent(float value, String label, boolean urgent) {
        // Stub only
    }

    public static void resetState() {
        // Stub only
    }
}
