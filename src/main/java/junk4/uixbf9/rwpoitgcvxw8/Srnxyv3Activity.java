/*
 * Inflates one layout on creation; its static helpers ignore their arguments, keep no state and
 * either do nothing or return a constant.
 */
package junk4.uixbf9.rwpoitgcvxw8;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Srnxyv3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isValid(true, 0.84213054f, 0.4817713341240689);
        setContentView(R.layout.junk4_uixbf9_rwpoitgcvxw8_activity_srnxyv3);
    }

    /**
     * Returns false for every input, including the values passed from onCreate.
     */
    public static boolean isValid(boolean flag, float factor, double value) {
        return false;
    }

    public static String labelFor(int index) {
        return "yucarte";
    }

    public static void record(String text, double value) {
    }
}
