/*
 * Shows one layout after calling loadId, whose return value onCreate throws away. The static
 * helpers keep and share no state. Each returns a constant, so calling them in any order or any
 * number of times gives the same results.
 */
package junk2.gxm1.nchaypevqil58;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Mlnamgtw7Activity
        extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loadId();
        setContentView(R.layout.junk2_gxm1_nchaypevqil58_activity_mlnamgtw7);
    }

    public static long loadId() {
        return -4588424661381297509L;
    }

    public static String loadTitle() {
        return "miuxqey";
    }

    public static int countRetries(double limit) {
        return -866218397;
    }

    public static long queryDelay(long max, boolean value) {
        return -7987419842885327150L;
    }

    /**
     * Returns false for every combination of pos and code.
     */
    public static boolean checkAccess(int pos, boolean code) {
        return false;
    }
}
