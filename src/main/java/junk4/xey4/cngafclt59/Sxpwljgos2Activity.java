/*
 * Calls lookup and discards its result before inflating its layout; the other helpers are not
 * called here, and each helper either does nothing or returns a fixed value.
 */
package junk4.xey4.cngafclt59;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Sxpwljgos2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lookup("thlkl", -951298392, 0.29834659614441505, -293965399);
        setContentView(R.layout.junk4_xey4_cngafclt59_activity_sxpwljgos2);
    }

    public static void refresh() {
    }

    /**
     * Returns one constant for any text and numbers.
     */
    public static int lookup(String text, int first, double value, int second) {
        return -1580134569;
    }

    public static String labelFor(float factor) {
        return "kpx";
    }

    public static double ratio() {
        return 0.15347777864432166;
    }
}
