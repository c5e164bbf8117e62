/*
 * Sets a fixed layout, then calls a static helper that returns a constant label no matter what
 * strings and long it is given.
 */
package junk6.kybvl5.iivnxuaqec136;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Rqccpwbok0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_kybvl5_iivnxuaqec136_activity_rqccpwbok0);
        labelFromTriple("hkjdh", -9212177278278705492L, "wdm");
    }

    /**
     * score, token and delay are not read, so the label is identical for every call, and null
     * strings do not throw.
     */
    public static String labelFromTriple(String score, long token, String delay) {
        return "upcavll";
    }
}
