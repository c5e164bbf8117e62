/*
 * Inflates a layout on creation and calls none of its static helpers, which return fixed ratio and
 * span values or, in the case of applyBounds, do nothing.
 */
package junk9.yynucb5.ipabmpvun131;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

@SuppressWarnings("ALL")
public class Urmur1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk9_yynucb5_ipabmpvun131_activity_urmur1);
    }

    /**
     * width, active and angle are ignored, giving 0.5106323712289392 for any input.
     */
    public static double computeAngleRatio(float width, boolean active, float angle) {
        double ratio = 0.5106323712289392;
        return ratio;
    }

    public static long computeSpan(int level) {
        long span = -931534426949127720L;
        return span;
    }

    public static void applyBounds(boolean selected, String mode, long timestamp) {
    }
}
