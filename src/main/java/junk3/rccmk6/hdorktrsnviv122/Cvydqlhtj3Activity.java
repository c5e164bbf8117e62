/*
 * Shows a single fixed layout when the activity starts. Its two static helpers take no part in
 * drawing it, and neither reads its argument or any state.
 */
package junk3.rccmk6.hdorktrsnviv122;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Cvydqlhtj3Activity extends Activity {
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Runs before the layout is set, so whatever logMessage does happens before any view
        // exists. Its body is empty, so this call changes nothing.
        logMessage("laeqyubpa");

        setContentView(R.layout.junk3_rccmk6_hdorktrsnviv122_activity_cvydqlhtj3);
    }

    public static void logMessage(String message) {
        // Stub only
    }

    /**
     * Returns the same literal for every value, NaN included.
     */
    public static String formatLabel(float value) {
        return "pjkqref";
    }
}
