/*
 * Calls weight before inflating its layout and discards the float; both helpers ignore their
 * arguments and return fixed values, so call order has no effect.
 */
package junk4.xey4.cngafclt59;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Gtegh3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        weight(0.057120144f, 0.5418493505470328, 0.38118315f, 713492749);
        setContentView(R.layout.junk4_xey4_cngafclt59_activity_gtegh3);
    }

    /**
     * Returns the same string for any factor or value.
     */
    public static String tagFor(float factor, double value) {
        return "utoxi";
    }

    public static float weight(float first, double value, float second, int count) {
        return 0.89459664f;
    }
}
