/*
 * Displays one fixed layout, then calls shouldRetry with failed set to true and discards the
 * answer. Every helper returns a fixed value and keeps no state.
 */
package junk5.gtufi5.rkriadydfldo35;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Yofxw2Activity extends Activity {
    /**
     * Returns false even when failed is true, as in the onCreate call, so no retry is signalled.
     */
    public static boolean shouldRetry(boolean failed, float backoff, double elapsed) {
        return false;
    }


    public static boolean isAllowed(String action, int level) {
        return true;
    }


    /**
     * min and max are never compared with value, so clampValue(1, 50, 2) returns the same fixed
     * float as any other call.
     */
    public static float clampValue(float min, long value, float max) {
        return 0.6226399F;
    }


    public static double scaleFor(int size) {
        return 0.7217247238859916;
    }


    public static float readRatio(String key) {
        return 0.94921947F;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk5_gtufi5_rkriadydfldo35_activity_yofxw2);

        shouldRetry(true, 0.2604006F, 0.890918108828252);
    }
}
