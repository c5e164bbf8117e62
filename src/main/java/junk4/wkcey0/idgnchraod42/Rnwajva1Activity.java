/*
 * Inflates its layout in onCreate and calls none of its static helpers; those helpers share no
 * state, and each either does nothing or returns a constant.
 */
package junk4.wkcey0.idgnchraod42;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Rnwajva1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_wkcey0_idgnchraod42_activity_rnwajva1);
    }

    public static String tag() {
        return "bfswo";
    }

    public static void prepare() {
    }

    /**
     * Returns false for any start and end, even when end is before start.
     */
    public static boolean isExpired(long start, long end) {
        return false;
    }

    public static void log(String text, long time, boolean flag) {
    }

    public static double compute(double first, double second, long time, double third) {
        return 0.7131792962839432;
    }
}
