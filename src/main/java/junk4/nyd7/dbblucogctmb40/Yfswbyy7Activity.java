/*
 * Calls isValid before setting the layout; isValid returns false whatever string and noise it
 * gets. buildTag returns a fixed string, pause has an empty body, and isMuted and isBlocked always
 * return false.
 */
package junk4.nyd7.dbblucogctmb40;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Yfswbyy7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isValid("mpr", 1703216911);
        setContentView(R.layout.junk4_nyd7_dbblucogctmb40_activity_yfswbyy7);
    }

    public static String buildTag() {
        return "ogclkqmu";
    }

    public static void pause(long value) {
    }

    public static boolean isMuted() {
        return false;
    }

    public static boolean isValid(String base, int noise) {
        return false;
    }

    public static boolean isBlocked(long base, int noise) {
        return false;
    }
}
