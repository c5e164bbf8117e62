/*
 * Only inflates its layout on creation. None of its four static helpers is called from onCreate,
 * and each returns a fixed value whatever it is given.
 */
package junk3.spxak3.wonki32;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Mcgmet3Activity extends Activity {
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk3_spxak3_wonki32_activity_mcgmet3);
    }

    public static String buildPath(long left, String right) {
        return "rgjwuw";
    }

    /**
     * Always returns false, since it consults no state.
     */
    public static boolean isActive() {
        return false;
    }

    public static String formatAmount(int headroom, double rate) {
        return "aduio";
    }

    /**
     * Salt and name are ignored, so a null name causes no exception.
     */
    public static String describeTag(long salt, String name) {
        return "jrepqqy";
    }
}
