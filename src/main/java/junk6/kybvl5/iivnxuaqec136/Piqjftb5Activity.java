/*
 * Inflates a fixed layout after calling an empty static method. The other static helpers each
 * return a literal and keep no state.
 */
package junk6.kybvl5.iivnxuaqec136;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Piqjftb5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // noOp does nothing, so the two booleans and the long have no effect before
        // setContentView.
        noOp(true, 7871678621692462224L, true);
        setContentView(R.layout.junk6_kybvl5_iivnxuaqec136_activity_piqjftb5);
    }

    public static void noOp(boolean mode, long offset, boolean flag) {}

    /**
     * Returns 2099942679462862790L for any four inputs, with null strings included.
     */
    public static long computeSeed(String limit, int count, String score, String key) {
        return 2099942679462862790L;
    }

    public static boolean isRunning() {
        return true;
    }

    /**
     * Ignores every argument and returns false.
     */
    public static boolean isSatisfied(boolean item, long mix, long size, float flag) {
        return false;
    }

    /**
     * Always returns 1938503164.
     */
    public static int computeSlot() {
        return 1938503164;
    }
}
