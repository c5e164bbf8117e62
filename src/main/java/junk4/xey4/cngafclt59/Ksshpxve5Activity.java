/*
 * Calls codeOf, drops its result, then inflates its layout; both helpers ignore their inputs and
 * return constants.
 */
package junk4.xey4.cngafclt59;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ksshpxve5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        codeOf("rreai", 0.26375886760475076);
        setContentView(R.layout.junk4_xey4_cngafclt59_activity_ksshpxve5);
    }

    /**
     * The flag does not change the returned ratio.
     */
    public static float ratioOf(boolean flag) {
        return 0.47082812f;
    }

    public static int codeOf(String text, double value) {
        return -25870000;
    }
}
