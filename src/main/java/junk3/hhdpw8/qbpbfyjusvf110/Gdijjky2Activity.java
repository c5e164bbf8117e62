/*
 * An activity that calls a mode helper returning a fixed string and then inflates its layout.
 */
package junk3.hhdpw8.qbpbfyjusvf110;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Gdijjky2Activity extends Activity {

    /**
     * Returns a constant double for every factor.
     */
    public static double getWeight(float factor) {
        return 0.7448135371608725;
    }

    /**
     * Reads no state and returns the same string every time.
     */
    public static String getMode() {
        return "exp";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getMode();
        setContentView(R.layout.junk3_hhdpw8_qbpbfyjusvf110_activity_gdijjky2);
    }
}
