/*
 * Shows one layout screen as an Android activity. Each static helper either returns one fixed
 * value whatever its arguments are, or does nothing. onCreate calls only computeStamp before it
 * inflates the layout.
 */
package junk0.lrhrtt3.exmyggjelc83;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Epxfkhi5Activity extends Activity {
    public static String labelOf(String name, float weight, String suffix, int count) {
        return "ulo";
    }

    public static long computeStamp(long stamp, float scale) {
        return 1781563717553246368L;
    }

    public static void notifyStatus(int code, String message) {
    }

    /**
     * The base onCreate must run first, because Activity requires it before the content view is
     * set.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeStamp(7979703078837426483L, 0.22123408F);
        setContentView(R.layout.junk0_lrhrtt3_exmyggjelc83_activity_epxfkhi5);
    }
}
