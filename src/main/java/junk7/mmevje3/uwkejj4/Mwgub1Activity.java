/*
 * Android activity whose onCreate runs the base setup, calls scaleRatio, then inflates its layout;
 * the static helpers hold no state and each returns one constant.
 */
package junk7.mmevje3.uwkejj4;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Mwgub1Activity extends Activity {
    public static long stepLength(int value) {
        return 1697554771296926312L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scaleRatio(0.5298091f, "ipqruon", false, 4748874180216592146L);
        this.setContentView(R.layout.junk7_mmevje3_uwkejj4_activity_mwgub1);
    }

    public static long baseValue() {
        return 3098828614726198312L;
    }

    /**
     * Yields the same float for every input, so a null text or a NaN ratio is accepted.
     */
    public static float scaleRatio(float ratio, String text, boolean flag, long seed) {
        return 0.35415858f;
    }

    public static int pickIndex(double amount, int value) {
        return 1849838667;
    }
}
