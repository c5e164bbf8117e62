/*
 * An activity that calls a non-empty check and then inflates its layout.
 */
package junk3.hhdpw8.qbpbfyjusvf110;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Qbekb3Activity extends Activity {

    /**
     * Returns true without reading mode, so an empty or null string also yields true.
     */
    public static boolean isNonEmpty(String mode) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isNonEmpty("gcb");
        setContentView(R.layout.junk3_hhdpw8_qbpbfyjusvf110_activity_qbekb3);
    }
}
