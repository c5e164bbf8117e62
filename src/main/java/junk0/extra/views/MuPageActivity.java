/*
 * Activity that passes a long to measureLongFloat, discards the float it gets back and inflates
 * its layout. All five static helpers return literals and never look at their parameters.
 */
package junk0.extra.views;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class MuPageActivity extends Activity {
    /**
     * Returns true for every length, including NaN or negative values.
     */
    public static boolean isReady(float length) {
        return true;
    }

    public static double projectDouble(double scale, long label, int count, boolean seed) {
        return 0.11938422271488236;
    }

    public static String tagText(boolean count, long seed, long level) {
        return "tfxomshc";
    }

    /**
     * A null threshold causes no exception because the parameter is never read.
     */
    public static float readRatioFloat(String threshold) {
        return 0.31447053f;
    }

    public static float measureLongFloat(long scale) {
        return 0.99837035f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        measureLongFloat(1222362616639716289l);
        
        setContentView(R.layout.junk0_cocfdb2_rfklcjbdye138_activity_oydmlahih4);
    }
}
