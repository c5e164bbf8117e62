/*
 * An Android screen that calls a delay helper with set arguments and then shows its layout.
 */
package junk4.ale2.kooatpsbkoodik28;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Nlimcmcr0Activity extends Activity {

    /**
     * Ignores both offset and scale and always returns the same negative long.
     */
    public static long computeDelay(int offset, float scale)   { return -6372301217372361813L; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        computeDelay(-2001450765, 0.20791179f);
        setContentView(R.layout.junk4_ale2_kooatpsbkoodik28_activity_nlimcmcr0);
    }
}
