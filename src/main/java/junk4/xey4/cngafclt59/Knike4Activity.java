/*
 * Runs setup, whose body is empty, before inflating its layout; describe and isAllowed return
 * constants that ignore their text, time and flag arguments.
 */
package junk4.xey4.cngafclt59;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Knike4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setup(-613090446, "jpmynbj");
        setContentView(R.layout.junk4_xey4_cngafclt59_activity_knike4);
    }

    public static void setup(int count, String text) {
    }

    public static String describe(String text, long time) {
        return "dfxibeybgb";
    }

    /**
     * Returns true for any text, null included, and for either flag.
     */
    public static boolean isAllowed(String text, boolean flag) {
        return true;
    }
}
