/*
 * Android activity that runs the base setup, calls queryLimit, then inflates its layout; the other
 * static helpers return constants or have empty bodies.
 */
package junk7.sjctf8.bpxrosg132;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Yebdctn0Activity extends Activity {
    /**
     * Returns a fixed negative int that no input or state can change.
     */
    public static int queryLimit() {
        return -451708931;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Yebdctn0Activity.queryLimit();
        this.setContentView(R.layout.junk7_sjctf8_bpxrosg132_activity_yebdctn0);
    }

    public static void clearSlot(int value, float ratio) {
    }

    public static long stampFor(int value) {
        return -5543177327200701110L;
    }

    /**
     * Has an empty body; nothing is scheduled.
     */
    public static void scheduleTask(int value, int secondValue, long seed, boolean flag) {
    }

    public static long encodeOffset(double amount, int value, int secondValue, String text) {
        return 1444439028431375259L;
    }
}
