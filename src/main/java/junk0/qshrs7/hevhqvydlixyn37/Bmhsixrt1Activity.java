/*
 * Android screen whose onCreate calls recordEvent before inflating its layout; the static helpers
 * share no state and each returns the same constant for any argument.
 */
package junk0.qshrs7.hevhqvydlixyn37;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Bmhsixrt1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Superclass onCreate comes first, as the Activity lifecycle requires.
        super.onCreate(savedInstanceState);
        recordEvent(true, 1467759039, 342074792871479905L);
        setContentView(R.layout.junk0_qshrs7_hevhqvydlixyn37_activity_bmhsixrt1);
    }

    public static float thresholdValue(boolean flag) {
        return 0.85362434f;
    }

    public static void recordEvent(boolean flag, int n, long offset) {
        
    }

    public static int stepCount(double scale, int iterations) {
        return -613927949;
    }

    public static double scaleFactor(int startIndex, double duration, long id) {
        return 0.4745199261220443;
    }
}
