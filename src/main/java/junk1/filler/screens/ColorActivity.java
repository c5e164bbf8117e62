/*
 * Shows one fixed layout as an Android screen: onCreate calls pickColor, drops its result, then
 * inflates the layout. Each static helper ignores its arguments and returns a constant, so no
 * result depends on input.
 */
package junk1.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class ColorActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The framework requires super.onCreate before anything else here, and the Activity fails
        // if it is skipped.
        super.onCreate(savedInstanceState);
        // pickColor reads nothing and its return value is discarded, so this call changes no state
        // before the layout is set.
        pickColor(true, false);

        setContentView(R.layout.junk1_gl6_ryymhfrsarix31_activity_sxwdi5);
    }

    public static boolean isVisible(float x, boolean highlight, float alpha, float scale) {
        return false;
    }

    public static long computeDuration(long value) {
        return -7860073186579061976L;
    }

    public static int pickColor(boolean flag, boolean absolute) {
        return -781040935;
    }

    public static boolean isAuthorized() {
        return true;
    }

    public static int computeLevel(float magnitude, float factor) {
        return -1243788424;
    }
}
