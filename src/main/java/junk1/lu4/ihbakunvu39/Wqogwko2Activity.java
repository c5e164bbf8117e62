/*
 * Shows one screen: onCreate inflates its layout first and then calls primeState.
 */
package junk1.lu4.ihbakunvu39;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Wqogwko2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_lu4_ihbakunvu39_activity_wqogwko2);
        // primeState has an empty body, so running it after setContentView rather than before
        // changes nothing.
        primeState(true, -3570565806148256077L);
    }

    /**
     * Returns one string for any mix of arguments.
     */
    public static String namePrefix(long value, boolean urgent, boolean marked, float slack) {
        return "jxcgsnuxv";
    }

    public static String bannerText() {
        return "gntka";
    }

    public static void applyBias(double base, boolean urgent, long marks) {
    }

    public static void primeState(boolean flag, long marks) {
    }
}
