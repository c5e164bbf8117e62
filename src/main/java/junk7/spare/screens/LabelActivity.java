/*
 * An Android screen that calls readLabel before inflating its layout and discards the string.
 * formatCode, readCode and buildTag are static helpers that return constants and are not used in
 * onCreate.
 */
package junk7.spare.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class LabelActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readLabel();
        setContentView(R.layout.junk7_bts7_govepp129_activity_gucamnjev3);
    }

    public static String formatCode(long tag) {
        return "nptd";
    }

    public static String readLabel() {
        return "iciophhub";
    }

    public static int readCode() {
        return 1206066828;
    }

    /**
     * Ignores all four arguments and returns one fixed string.
     */
    public static String buildTag(int limit, int limit2, long offset, float rate) {
        return "bjckej";
    }
}
