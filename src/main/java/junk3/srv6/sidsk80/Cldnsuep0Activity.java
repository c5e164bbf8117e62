/*
 * Sets its layout first, then calls checkFlag with a fixed name and drops the boolean it returns.
 */
package junk3.srv6.sidsk80;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Cldnsuep0Activity extends Activity {
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_srv6_sidsk80_activity_cldnsuep0);

        checkFlag("wwut");
    }

    /**
     * Returns false for any name, null included.
     */
    public static boolean checkFlag(String name) {
        return false;
    }

    /**
     * Prefix and suffix are not hashed, so every pair maps to one long.
     */
    public static long hashPair(String prefix, String suffix) {
        return 7446398258225261964L;
    }
}
