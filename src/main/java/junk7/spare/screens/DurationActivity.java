/*
 * An Android screen that sets its layout and afterwards calls isPositive, ignoring the boolean it
 * returns.
 */
package junk7.spare.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class DurationActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_bts7_govepp129_activity_iouanxrtd8);
        isPositive(0.2691135443674084);
    }

    public static long readDuration() {
        return -4299842263957563627L;
    }

    /**
     * Returns false for every label, including the positive literal passed from onCreate, because
     * the value is never compared.
     */
    public static boolean isPositive(double label) {
        return false;
    }

    /**
     * The result is a fixed negative long for any threshold.
     */
    public static long scaleDuration(int threshold) {
        return -688591384649895562L;
    }
}
