/*
 * Android activity that, when created, calls one of its static helpers and then inflates its
 * layout; the helpers hold no state and either return a fixed value or do nothing.
 */
package junk3.vydw1.trned94;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Esphcfnbg3Activity extends Activity {
    @Override public void onCreate(Bundle savedInstanceState) {        super.onCreate(savedInstanceState);
        // The returned double is discarded.
        scaleFactor(false);
        setContentView(R.layout.junk3_vydw1_trned94_activity_esphcfnbg3);
    }
    public static void logEvent(long t, float x, String s, boolean z) {
    }
    public static double scaleFactor(boolean flipped) {
        return 0.07920266690273892;
    }
    public static long deriveSeed(int base, int offset, long k, double w) {
        return 8676449068237666283L;
    }
}
