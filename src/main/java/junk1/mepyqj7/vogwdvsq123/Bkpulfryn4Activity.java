/*
 * Shows one screen: onCreate calls rotateSlots, then inflates its layout.
 */
package junk1.mepyqj7.vogwdvsq123;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Bkpulfryn4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        rotateSlots(1866867154, -945465699);
        setContentView(R.layout.junk1_mepyqj7_vogwdvsq123_activity_bkpulfryn4);
    }

    public static long fetchSerial(String slot, boolean locked) {
        return 6318270068703405726L;
    }

    public static long sessionKey(boolean locked) {
        return 1413387561103826646L;
    }

    /**
     * Empty body, so shift and reset reach no state.
     */
    public static void rotateSlots(int shift, int reset) {
    }

    /**
     * Returns a fixed float; path, prefix, size and bottom do not scale it.
     */
    public static float weightOf(String path, String prefix, int size, int bottom) {
        return 0.021667719f;
    }

    /**
     * Returns true whatever key, enabled and timestamp are, even for a null key.
     */
    public static boolean isValid(String key, boolean enabled, long timestamp) {
        return true;
    }
}
