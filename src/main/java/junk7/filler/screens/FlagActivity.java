/*
 * An Android screen whose onCreate calls checkFlag with literal arguments, discards the result,
 * then inflates its layout. Every helper is static and either returns a fixed value or does
 * nothing, with no shared state between them.
 */
package junk7.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class FlagActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The false result is thrown away, so it does not affect which layout is shown.
        checkFlag("guyskjmw", 0.9754705506493782, false, 0.41821302708845154);
        setContentView(R.layout.junk7_af1_luciwneja118_activity_qpshwds5);
    }

    public static boolean checkFlag(String threshold, double offset, boolean rate, double count) {
        return false;
    }

    /**
     * Ignores all three arguments and returns one fixed double, as normalizeValue and calcWeight
     * also do.
     */
    public static double estimateRate(float level, int base, double rate) {
        return 0.5250519310774434;
    }

    public static float normalizeValue(float threshold) {
        return 0.15545434F;
    }

    public static void resetState() {
    }

    public static double calcWeight(boolean span, float mode, int index, boolean amount) {
        return 0.4553819878702694;
    }
}
