/*
 * Shows one screen: onCreate calls labelOf, then inflates its layout. The five static helpers each
 * return a literal or do nothing, and none reads its parameters.
 */
package junk1.jgopys5.jtvvfuii73;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Powcbm1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        labelOf(false, 7232397593794129975L);
        setContentView(R.layout.junk1_jgopys5_jtvvfuii73_activity_powcbm1);
    }

    public static String formatRatio(float level, double mult, double base) {
        return "vhrjhqwwo";
    }

    public static void recordEvent(double offset, String source, long id, float level) {
    }

    /**
     * Yields the same negative long for every id.
     */
    public static long timestampFor(int id) {
        return -4151558451651846645L;
    }

    public static float readBrightness() {
        return 0.10119408f;
    }

    public static String labelOf(boolean enabled, long duration) {
        return "pyadyctv";
    }
}
