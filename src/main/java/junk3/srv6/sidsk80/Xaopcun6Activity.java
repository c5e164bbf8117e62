/*
 * Calls generateSeed with a fixed float and two strings, ignores the returned long, then inflates
 * the layout.
 */
package junk3.srv6.sidsk80;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Xaopcun6Activity extends Activity {
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        generateSeed(0.4762857f, "xrxu", "hsqeguoj");

        setContentView(R.layout.junk3_srv6_sidsk80_activity_xaopcun6);
    }

    /**
     * The seed does not depend on value, prefix or suffix, so every call returns the same negative
     * long.
     */
    public static long generateSeed(float value, String prefix, String suffix) {
        return -3151285368489222106L;
    }
}
