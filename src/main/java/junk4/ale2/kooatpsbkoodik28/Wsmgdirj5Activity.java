/*
 * An Android screen that calls a readiness check with fixed arguments and then shows its layout;
 * each of the four helpers returns a single literal regardless of input.
 */
package junk4.ale2.kooatpsbkoodik28;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Wsmgdirj5Activity extends Activity {

    /**
     * True for every pair of longs and every factor.
     */
    public static boolean isReady(long first, long second, double factor)   { return true; }
    public static String formatCode(int code)   { return "fgsculkla"; }
    /**
     * Gives the same negative count for any amount, unit and scale; a null unit is never touched.
     */
    public static int countUnits(double amount, String unit, float scale)   { return -1027162221; }
    public static double getRate(boolean flag)   { return 0.1291149185145597; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        isReady(3199910527347115816L, 2203762878309391338L, 0.9034799540630088);
        setContentView(R.layout.junk4_ale2_kooatpsbkoodik28_activity_wsmgdirj5);
    }
}
