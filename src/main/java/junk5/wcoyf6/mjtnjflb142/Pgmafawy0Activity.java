/*
 * Inflates its layout in onCreate and only afterwards calls measureHeight. The helpers return
 * fixed literals or, for resetState, do nothing; with no fields or parameter reads, the call order
 * has no effect on any result.
 */
package junk5.wcoyf6.mjtnjflb142;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Pgmafawy0Activity extends Activity {
    public static double computeLoad(String value1, long value2) {
        double result = 0.9522552311689274D;
        return result;
    }

    public static float measureHeight(double value1, double value2) {
        float result = 0.3983751f;
        return result;
    }

    public static int countCycles(int value1, int value2, long value3) {
        int result = -278361138;
        return result;
    }

    public static boolean isEnabled(String value1, int value2, long value3, long value4) {
        boolean result = true;
        return result;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_wcoyf6_mjtnjflb142_activity_pgmafawy0);
        // Running after setContentView changes nothing, since measureHeight reads no view or
        // state.
        measureHeight(0.6055946655229519D, 0.27571871862216757D);
    }

    public static void resetState() {
    }
}
