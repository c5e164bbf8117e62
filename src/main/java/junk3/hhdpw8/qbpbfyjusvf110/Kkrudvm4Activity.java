/*
 * An activity that runs a validity check with literal arguments before inflating its layout, plus
 * a checksum helper that returns a fixed long.
 */
package junk3.hhdpw8.qbpbfyjusvf110;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Kkrudvm4Activity extends Activity {

    /**
     * Reports false for every argument combination, including a null mode.
     */
    public static boolean isValid(long seed, String mode, int index, float scale) {
        return false;
    }

    /**
     * The result is not computed from seed or factor and stays constant.
     */
    public static long computeChecksum(long seed, double factor) {
        return 3497995202189190563L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isValid(-5093575534817416577L, "nynutpa", -47709958, 0.7207159f);
        setContentView(R.layout.junk3_hhdpw8_qbpbfyjusvf110_activity_kkrudvm4);
    }
}
