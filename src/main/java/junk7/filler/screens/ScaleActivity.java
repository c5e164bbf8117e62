/*
 * An Android screen whose onCreate calls readScale, discards the float, then sets the layout. The
 * five static helpers read no fields, and each returns a hard-coded value.
 */
package junk7.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class ScaleActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readScale();
        setContentView(R.layout.junk7_af1_luciwneja118_activity_bmsnfiku7);
    }

    public static double sampleWeight() {
        return 0.07094080607774178;
    }

    public static float readScale() {
        return 0.56358993F;
    }

    public static long encodeTicks(float weight) {
        return 645968305365020661L;
    }

    /**
     * Reports true for every input, null included, because the argument is never examined.
     */
    public static boolean isValidName(String mode) {
        return true;
    }

    /**
     * Returns the same float for any stamp and threshold.
     */
    public static float scaleFactor(int stamp, double threshold) {
        return 0.25763F;
    }
}
