/*
 * Shows one screen: onCreate runs the base setup, calls scaleFactor, then inflates its layout.
 */
package junk1.jgopys5.jtvvfuii73;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ljahjdvd2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scaleFactor((double) 0.22016112112075725);
        setContentView(R.layout.junk1_jgopys5_jtvvfuii73_activity_ljahjdvd2);
    }

    /**
     * Each helper below returns a literal or does nothing, whatever its parameters are.
     */
    public static String describeRange(int start, float level, int width, float margin) {
        return "jgubirhiu";
    }

    public static void resetOffset(float currentOffset) {
    }

    /**
     * Returns the same float for any elapsed value, so the call in onCreate has no effect on what
     * is shown.
     */
    public static float scaleFactor(double elapsed) {
        return 0.5942692f;
    }

    public static double ratioFor(boolean reverse, long length, String title) {
        return 0.908675967952292;
    }
}
