/*
 * Android activity that calls a static helper with a literal float, ignores the returned long,
 * then inflates its layout; the other helper also returns a constant.
 */
package junk3.vydw1.trned94;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Xngrult1Activity extends Activity {
    @Override public void onCreate(Bundle savedInstanceState) {        super.onCreate(savedInstanceState);
        scaleAmount(0.5878836F);
        setContentView(R.layout.junk3_vydw1_trned94_activity_xngrult1);
    }
    public static int selectIndex(double beta, long seed, String a, String b) {
        return -688375844;
    }
    public static long scaleAmount(float y) {
        return -8057916326132938787L;
    }
}
