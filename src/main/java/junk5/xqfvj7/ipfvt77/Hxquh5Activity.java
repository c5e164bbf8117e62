/*
 * Its onCreate only chains to Activity and inflates the layout. Each static helper returns a fixed
 * literal or, like applyBounds, has an empty body, reading no parameters and sharing no state.
 */
package junk5.xqfvj7.ipfvt77;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Hxquh5Activity extends Activity {
    public static double computeCurve(double value1) {
        double result = 0.9036872590971382D;
        return result;
    }

    public static float measureMargin(boolean value1, long value2, int value3, long value4) {
        float result = 0.7761744f;
        return result;
    }

    public static void applyBounds(double value1, long value2, double value3, double value4) {
    }

    /**
     * Both strings may be null, since neither is read, and the answer stays true.
     */
    public static boolean isValid(String value1, String value2, long value3) {
        boolean result = true;
        return result;
    }

    public static int countEdges(double value1, float value2, String value3, float value4) {
        int result = 2141893097;
        return result;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_xqfvj7_ipfvt77_activity_hxquh5);
    }
}
