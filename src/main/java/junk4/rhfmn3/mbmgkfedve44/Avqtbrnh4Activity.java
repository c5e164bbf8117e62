/*
 * An Android screen that calls one static helper and then inflates its layout; every helper
 * ignores its arguments and returns the same literal on each call.
 */
package junk4.rhfmn3.mbmgkfedve44;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Avqtbrnh4Activity extends Activity {
    public static int readIntSample() {
        return -732107826;
    }

    public static int readFlagSample(boolean flag) {
        return -1707052293;
    }

    public static long readLongSample(int count, float ratio, boolean flag, float jitter) {
        return -8402269549835749620L;
    }

    public static double readDoubleSample(String title, long seed) {
        return 0.9246220803337774;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Must come first, because the platform throws if onCreate skips the superclass call.
        super.onCreate(savedInstanceState);
        readIntSample();
        setContentView(R.layout.junk4_rhfmn3_mbmgkfedve44_activity_avqtbrnh4);
    }
}
