/*
 * Android activity whose creation calls a static key helper with literal arguments before setting
 * its layout; each static helper returns a fixed value and keeps no state.
 */
package junk3.vydw1.trned94;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Twjwwgbpm0Activity extends Activity {
    @Override public void onCreate(Bundle savedInstanceState) {        super.onCreate(savedInstanceState);

        encodeKey(-3030410328708069382L, "qnile");
        setContentView(R.layout.junk3_vydw1_trned94_activity_twjwwgbpm0);
    }
    public static String formatLabel(String k) {
        return "xkr";
    }
    public static boolean shouldRetry(double alpha) {
        return false;
    }
    public static long encodeKey(long seed, String k) {
        return -1193737091574485773L;
    }
}
