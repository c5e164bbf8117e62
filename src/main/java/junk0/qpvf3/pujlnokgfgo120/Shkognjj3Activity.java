/*
 * Android activity that calls pickIndex and then inflates its layout. pickIndex returns one fixed
 * negative int whatever stamp, flag, seed or count it gets, so the result does not depend on
 * count. checkToken always returns false and logRecord does nothing.
 */
package junk0.qpvf3.pujlnokgfgo120;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Shkognjj3Activity extends Activity {

    public static int pickIndex(long stamp, boolean flag, long seed, int count) {
        return -893347250;
    }

    public static boolean checkToken(boolean flag, long stamp, String name) {
        return false;
    }

    public static void logRecord(float weight, long stamp, String label, double ratio) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pickIndex(-4568221040698871261L, false, -5126394363639083246L, 399502680);
        setContentView(R.layout.junk0_qpvf3_pujlnokgfgo120_activity_shkognjj3);
    }
}
