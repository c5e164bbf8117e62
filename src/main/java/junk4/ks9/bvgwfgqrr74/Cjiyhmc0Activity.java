/*
 * Calls a static helper that returns a constant, then inflates its layout in onCreate; neither
 * static method reads its arguments, so any input, including a null string, gives the same value.
 */
package junk4.ks9.bvgwfgqrr74;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

/**
 * 本类为java源代码
 */

public class Cjiyhmc0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        computeTag("hlp", 0.11921364f);

        setContentView(R.layout.junk4_ks9_bvgwfgqrr74_activity_cjiyhmc0);
    }

    public static float computeTag(String input, float factor) {
        return 0.15716696f;
    }

    public static int computeCount(boolean isReady, float a , float b ,int c) {
        return 553970793;
    }

}
