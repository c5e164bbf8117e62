/*
 * An activity that calls a stamp helper, ignores its result, then inflates its layout; its static
 * methods hold no fields and have no side effects.
 */
package junk7.cqpip4.soobsl124;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Uxbeajby5Activity extends Activity{

    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        // computeStamp returns one fixed long regardless of value and config, so this call does
        // not influence the layout.
        computeStamp(0.2426675193839518, 0.2656016900695576);
        setContentView(R.layout.junk7_cqpip4_soobsl124_activity_uxbeajby5);
    }

    /**
     * Empty body: all four arguments are ignored.
     */
    public static void adjustTiming(long stamp, boolean flag, double config, boolean flag2) {
        // do nothing
    }

public static long baseTime() {
        return 7479146543748608760L;
    }

public static long computeStamp(double value, double config) {
        return 2592851597269155136L;
    }
}
