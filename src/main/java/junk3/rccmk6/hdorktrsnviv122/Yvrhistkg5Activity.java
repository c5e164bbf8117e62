/*
 * Inflates its layout first and only then calls saveEntry, so the view already exists when that
 * call runs. Every helper ignores its parameters and either returns a fixed literal or has an
 * empty body, and the helpers share no state.
 */
package junk3.rccmk6.hdorktrsnviv122;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Yvrhistkg5Activity extends Activity {
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk3_rccmk6_hdorktrsnviv122_activity_yvrhistkg5);

        // Runs after setContentView. saveEntry has an empty body, so the value and label passed
        // here are not stored anywhere in this class.
        saveEntry(0.3259905842821189, 154680806411715717L, "cqbnsy", "owtf");
    }

    public static String tagForFlags(boolean enabled, int flags, long seed) {
        return "roi";
    }

    public static void saveEntry(double value, long hash, String namespace, String label) {
        // Stub only
    }

    public static float weightFor(boolean enabled) {
        return 0.34676617f;
    }

    public static float defaultRate() {
        return 0.8895614f;
    }

    /**
     * All four inputs are ignored, so two different salts give the same key.
     */
    public static long computeKey(String hint, float noise, long salt, String seed) {
        return -2375582742605128607L;
    }
}
