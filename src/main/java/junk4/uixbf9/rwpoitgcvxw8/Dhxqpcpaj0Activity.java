/*
 * Inflates one fixed layout when the activity is created; its static helpers hold no state and
 * return constants regardless of their arguments.
 */
package junk4.uixbf9.rwpoitgcvxw8;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Dhxqpcpaj0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeLabel(0.6724428231947611, -1243035533, 0.8330679f, -5431912458842414442L);
        setContentView(R.layout.junk4_uixbf9_rwpoitgcvxw8_activity_dhxqpcpaj0);
    }

    /**
     * Ignores all four arguments and returns the same string on every call.
     */
    public static String computeLabel(double value, int count, float factor, long time) {
        return "lfpqcd";
    }

    public static float scaleFor(int index) {
        return 0.20994651f;
    }
}
