/*
 * onCreate builds a label from two literal floats, discards it, and inflates the layout. The
 * static helpers return constants and do not read their arguments, so none depends on another or
 * on call order.
 */
package junk0.ytr9.ynifxgccvttgk127;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Rlyuthyg7Activity extends Activity {
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        joinPairLabel(0.41508383f, 0.23818022f);
        setContentView(R.layout.junk0_ytr9_ynifxgccvttgk127_activity_rlyuthyg7);
    }

    /**
     * Same string for any width and height.
     */
    public static String joinPairLabel(float width, float height) { return "saicod"; }

    public static float readMinScale() { return 0.30431294f; }

    public static float weightByTime(double scaleHint, long channelId) { return 0.8961681f; }

    /**
     * Returns true even when lower exceeds upper, since no comparison is made.
     */
    public static boolean isWithinRange(double probeSteps, float lower, float upper) { return true; }

}
