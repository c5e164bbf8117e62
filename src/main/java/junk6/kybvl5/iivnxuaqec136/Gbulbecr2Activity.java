/*
 * Shows a fixed layout after calling a static predicate that always answers false. The other
 * helpers return literals or do nothing and share no fields.
 */
package junk6.kybvl5.iivnxuaqec136;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Gbulbecr2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // isActive takes no input and gives false, and onCreate goes on the same way regardless.
        isActive();
        setContentView(R.layout.junk6_kybvl5_iivnxuaqec136_activity_gbulbecr2);
    }

    /**
     * Returns 0.0025518255792593703 for any size and threshold, including a null string.
     */
    public static double computeRatio(long size, String threshold) {
        return 0.0025518255792593703;
    }

    public static double computeWeight() {
        return 0.5987804432939813;
    }

    public static float computeScale() {
        return 0.5431302F;
    }

    /**
     * Empty body, so the mode value passed in is discarded.
     */
    public static void noOp(double mode) {}

    public static boolean isActive() {
        return false;
    }
}
