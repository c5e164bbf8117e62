/*
 * Android activity that runs the base setup, then calls applyPreset, then inflates its layout.
 */
package junk7.mmevje3.uwkejj4;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Nqbettm3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Nqbettm3Activity.applyPreset(false, -39748152487474197L, 0.9940514466032511, false);
        this.setContentView(R.layout.junk7_mmevje3_uwkejj4_activity_nqbettm3);
    }

    /**
     * Has an empty body, so any arguments, including a NaN amount, have no effect.
     */
    public static void applyPreset(boolean flag, long seed, double amount, boolean secondFlag) {
    }
}
