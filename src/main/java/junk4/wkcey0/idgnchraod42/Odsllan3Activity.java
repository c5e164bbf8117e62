/*
 * Only inflates its layout on creation and calls none of its static helpers, which keep no state
 * and return constants regardless of arguments.
 */
package junk4.wkcey0.idgnchraod42;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Odsllan3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_wkcey0_idgnchraod42_activity_odsllan3);
    }

    public static float mix(float first, float second) {
        return 0.14894241f;
    }

    public static boolean isActive() {
        return true;
    }

    /**
     * Returns true for any text and value, so it matches everything, null text included.
     */
    public static boolean matches(String text, double value) {
        return true;
    }

    public static float factor() {
        return 0.97009736f;
    }

    public static float gain(boolean flag, String text, long time) {
        return 0.75181764f;
    }
}
