/*
 * Android activity that calls an empty static helper with two literal floats before inflating its
 * layout; the other helper always returns false.
 */
package junk3.xpk8.rivlkqdbbwulyx71;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Llmpqdnle1Activity extends Activity {
    @Override public void onCreate(Bundle savedInstanceState) {        super.onCreate(savedInstanceState);
        adjustRange(0.47475243F, 0.704072F);
        setContentView(R.layout.junk3_xpk8_rivlkqdbbwulyx71_activity_llmpqdnle1);
    }
    public static boolean isReady(boolean flipped) {
        return false;
    }
    public static void adjustRange(float x, float max) {
    }
}
