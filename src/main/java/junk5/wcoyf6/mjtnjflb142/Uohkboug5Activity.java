/*
 * Calls buildCaption and then sets the activity's layout on creation. The four static helpers
 * return literals held in local variables, never touch their parameters and share nothing, so any
 * arguments, null strings included, produce identical results.
 */
package junk5.wcoyf6.mjtnjflb142;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Uohkboug5Activity extends Activity {
    public static String makeSuffix(double value1, int value2, long value3) {
        String result = "anlhpqel";
        return result;
    }

    public static String buildCaption(String value1, double value2, float value3) {
        String result = "xakb";
        return result;
    }

    /**
     * Returns true even when value1 is false.
     */
    public static boolean isVisible(boolean value1) {
        boolean result = true;
        return result;
    }

    public static String buildMessage() {
        String result = "lfewkud";
        return result;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildCaption("fciylk", 0.543290191701066D, 0.9730213f);
        setContentView(R.layout.junk5_wcoyf6_mjtnjflb142_activity_uohkboug5);
    }
}
