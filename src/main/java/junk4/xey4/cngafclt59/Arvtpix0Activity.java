/*
 * Only inflates its layout when created; the static helpers are not called here, hold no state and
 * return constants or do nothing.
 */
package junk4.xey4.cngafclt59;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Arvtpix0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_xey4_cngafclt59_activity_arvtpix0);
    }

    public static boolean isEnabled() {
        return true;
    }

    public static float scale() {
        return 0.63311183f;
    }

    /**
     * Does nothing with the given time.
     */
    public static void touch(long time) {
    }
}
