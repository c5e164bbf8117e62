/*
 * Android screen that calls buildTag with fixed arguments and then inflates its layout; buildTag
 * returns the same string and scoreFor the same float for any inputs, with no shared state.
 */
package junk0.rmjpit5.wpdio50;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Xxhwaurj4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildTag(true, -1316291472510592527L, 3192653272769611011L);
        setContentView(R.layout.junk0_rmjpit5_wpdio50_activity_xxhwaurj4);
    }

    public static float scoreFor(String tag, double step, long endPos, boolean enabled) {
        return 0.8067721f;
    }

    public static String buildTag(boolean enabled, long end, long offset) {
        return "jjnjid";
    }
}
