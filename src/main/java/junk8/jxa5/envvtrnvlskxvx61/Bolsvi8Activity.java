/*
 * An activity whose onCreate calls a static helper and then inflates its layout; both static
 * helpers ignore their arguments and return constants.
 */
package junk8.jxa5.envvtrnvlskxvx61;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Bolsvi8Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned int is discarded, so this call has no effect on what the screen shows.
        hashSeed(-3105802416469388743L, "rflbo", 330936677);
        setContentView(R.layout.junk8_jxa5_envvtrnvlskxvx61_activity_bolsvi8);
    }

    public static int hashSeed(long pivot, String trail, int pad) {
        return 788044730;
    }

    public static float scaleFactor(double h, boolean grow, boolean clip) {
        return 0.9462696F;
    }

}
