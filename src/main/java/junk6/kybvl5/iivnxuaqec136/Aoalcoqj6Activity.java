/*
 * Shows a fixed layout after calling one static helper that returns a constant label. The other
 * helpers are empty or return literals, and none reads its parameters.
 */
package junk6.kybvl5.iivnxuaqec136;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Aoalcoqj6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned label is not kept, and the layout is set right after.
        labelFromMode(true, 1284632851);
        setContentView(R.layout.junk6_kybvl5_iivnxuaqec136_activity_aoalcoqj6);
    }

    /**
     * The body is empty, so none of the four arguments has any effect.
     */
    public static void noOp(boolean scale, int threshold, double ref, int base) {}

    public static String labelFromFlags(boolean base, int delay, long score) {
        return "bgofjssag";
    }

    public static boolean isPending() {
        return true;
    }

    public static void noOpWithLevel(float level, int offset) {}

    /**
     * Returns the same string for any key and scale, including Integer.MIN_VALUE.
     */
    public static String labelFromMode(boolean key, int scale) {
        return "itkjcvah";
    }
}
