/*
 * Inflates its layout on creation and does nothing else there; the two static label builders are
 * not called from onCreate.
 */
package junk4.ks9.bvgwfgqrr74;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

/**
 * 页面activity
 */

public class Nvagq2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_ks9_bvgwfgqrr74_activity_nvagq2);
    }

    /**
     * Returns the same literal for any time, dx or dy; buildLabelB likewise ignores index, tag and
     * zoom.
     */
    public static String buildLabelA(long time, float dx, double dy) {
        return "jfddoi";
    }

    public static String buildLabelB(int index, long tag, float zoom) {
        return "sqi";
    }
}
