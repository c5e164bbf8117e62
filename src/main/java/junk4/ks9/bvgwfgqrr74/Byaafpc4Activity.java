/*
 * Inflates one layout in onCreate and calls a static helper that returns a fixed float whatever
 * factor it gets, so the call changes nothing on screen.
 */
package junk4.ks9.bvgwfgqrr74;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

/**
 * 本类为java源代码
 */

public class Byaafpc4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_ks9_bvgwfgqrr74_activity_byaafpc4);

        computeScale(0.08631748f);

    }

    public static float computeScale(float factor) {
        return 0.44905627f;
    }
}
