/*
 * An Android screen whose onCreate does nothing beyond the superclass call and inflating its
 * layout. Its static helpers return fixed codes, amounts and expiries regardless of tag, seed or
 * factor, and applyHighlight is empty.
 */
package junk4.tn5.fucsgc81;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Vhcwqmmj0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_tn5_fucsgc81_activity_vhcwqmmj0);
    }

    public static int fetchCode(String tag, long seed) {
        return -831433890;
    }

    public static void applyHighlight(String tag, float ratio) {}

    public static long fetchAmount() {
        return -2462082639534898287L;
    }

    public static long computeExpiry(double factor, String tag) {
        return 8105184585969265870L;
    }
}
