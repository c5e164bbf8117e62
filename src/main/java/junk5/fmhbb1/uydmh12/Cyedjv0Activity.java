/*
 * Calls elapsedTime with literal values, ignores the result, and then shows its layout. The five
 * static helpers share no state: four return fixed values whatever their arguments, and resetState
 * has an empty body.
 */
package junk5.fmhbb1.uydmh12;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Cyedjv0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        elapsedTime(-298342564, 4328250220838301689L);
        setContentView(R.layout.junk5_fmhbb1_uydmh12_activity_cyedjv0);
    }

    public static String buildMessage(boolean flag, int count, boolean enabled, long stamp) {
        return "oxceowacyj";
    }

    public static String defaultName() {
        return "stsahhss";
    }

    /**
     * There is nothing to reset, because the class declares no fields.
     */
    public static void resetState() {
    }

    public static int mixLevel(float ratio, float level, String text, boolean flag) {
        return -197734308;
    }

    public static long elapsedTime(int count, long stamp) {
        return 1543342839484852708L;
    }
}
