/*
 * An Android screen that calls a ratio helper with fixed arguments before showing its layout; each
 * of its three helpers returns a literal and ignores its parameters.
 */
package junk4.arhjl4.ifpuyk21;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Qjgtdafmc1Activity extends Activity {

    public static String makeKey(int first, int second, String prefix, float weight)   { return "cuyu"; }
    /**
     * Returns the same small double whatever count, scale, factor or flag are given, so the flag
     * selects no branch.
     */
    public static double computeRatio(int count, float scale, double factor, boolean flag)   { return 0.04969452212665315; }
    public static double getFactor(int index)   { return 0.4438841073683889; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        computeRatio(1419476386, 0.1771844f, 0.3590066680271481, false);
        setContentView(R.layout.junk4_arhjl4_ifpuyk21_activity_qjgtdafmc1);
    }
}
