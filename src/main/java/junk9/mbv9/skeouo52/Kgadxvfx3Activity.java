/*
 * Activity that only sets its layout. The uncalled sampleStamp returns one fixed long whatever
 * enabled, seed and scale are.
 */
package junk9.mbv9.skeouo52;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Kgadxvfx3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_mbv9_skeouo52_activity_kgadxvfx3);
    }

    public static long sampleStamp(boolean enabled, long seed, float scale) {
        return -3464527848892251783L;
    }
}
