/*
 * Shows one screen: onCreate calls deriveRatio, then inflates its layout. The four static helpers
 * each return one literal and ignore their arguments.
 */
package junk1.mepyqj7.vogwdvsq123;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Lipoblu1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        deriveRatio(-1163149095, -848831855647908278L, 1852521142);
        setContentView(R.layout.junk1_mepyqj7_vogwdvsq123_activity_lipoblu1);
    }

    /**
     * The negative length and mask from onCreate give the same double as any other values.
     */
    public static double deriveRatio(int length, long mask, int level) {
        return 0.9985360647937498;
    }

    public static long epochMark(double number, float high, float low, boolean locked) {
        return -825505587469529266L;
    }

    /**
     * Returns one long for any shift.
     */
    public static long roundedTicks(double shift) {
        return 4943620043729358930L;
    }

    public static float sumLevel(float start, double ratio, float end, long offset) {
        return 0.49636304f;
    }
}
