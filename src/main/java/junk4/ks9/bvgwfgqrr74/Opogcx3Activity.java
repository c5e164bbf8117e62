/*
 * Calls describeMode, which ignores flag and salt and returns a fixed string, before setting the
 * layout; reset is a static method with an empty body.
 */
package junk4.ks9.bvgwfgqrr74;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

/**
 * 页面activity
 */

public class Opogcx3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        describeMode(false, -1715481576);
        setContentView(R.layout.junk4_ks9_bvgwfgqrr74_activity_opogcx3);
    }

    public static String describeMode(boolean flag, int salt) {
        return "wwj";
    }

    public static void reset() {
    }
}
