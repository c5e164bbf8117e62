/*
 * Shows one screen from its layout; reset runs first but has an empty body, and timestampOf
 * returns one constant whatever it is given.
 */
package junk4.uixbf9.rwpoitgcvxw8;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Vcxmwdvrv2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        reset();
        setContentView(R.layout.junk4_uixbf9_rwpoitgcvxw8_activity_vcxmwdvrv2);
    }

    public static void reset() {
    }

    /**
     * All four arguments, including text, are ignored.
     */
    public static long timestampOf(double first, double second, double third, String text) {
        return -1860446132871489623L;
    }
}
