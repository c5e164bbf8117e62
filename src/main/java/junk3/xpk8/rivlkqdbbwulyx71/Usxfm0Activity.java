/*
 * Android activity that calls its single static helper, which returns false for any input,
 * discards that result, then inflates its layout.
 */
package junk3.xpk8.rivlkqdbbwulyx71;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Usxfm0Activity extends Activity {
    @Override public void onCreate(Bundle savedInstanceState) {        super.onCreate(savedInstanceState);
        isVisible(-1640909973, true);
        setContentView(R.layout.junk3_xpk8_rivlkqdbbwulyx71_activity_usxfm0);
    }
    public static boolean isVisible(int x, boolean strict) {
        return false;
    }
}
