/*
 * Sets this activity's layout when created; the static helpers either return fixed constants
 * regardless of arguments or, for clearBuffer, do nothing.
 */
package junk1.xdhuh0.lrpsxpfrft78;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Hsypwsqik5Activity extends Activity {
    public static int countItems(long total, double values) {
        return 1822118557;
    }

    public static void clearBuffer() {
    }

    public static boolean hasPending() {
        return true;
    }

    public static long refreshState(boolean areAll) {
        return -8838008079840746782L;
    }

    public static long fetchTimestamp() {
        return -5700579094022966598L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // refreshState returns the same constant for true or false and its value is dropped, so
        // this step leaves nothing for the layout.
        refreshState(false);
        setContentView(R.layout.junk1_xdhuh0_lrpsxpfrft78_activity_hsypwsqik5);
    }
}
