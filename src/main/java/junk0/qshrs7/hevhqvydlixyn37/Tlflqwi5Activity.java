/*
 * Android screen whose onCreate calls ratioFor with fixed arguments, then inflates its layout;
 * timeoutMillis and ratioFor return constants independent of their inputs, and none of the helpers
 * touch shared state.
 */
package junk0.qshrs7.hevhqvydlixyn37;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Tlflqwi5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ratioFor(0.90403956f, false, 773761996, "mtjwgap");
        setContentView(R.layout.junk0_qshrs7_hevhqvydlixyn37_activity_tlflqwi5);
    }

    public static long timeoutMillis(boolean enabled) {
        return -5864648250643852977L;
    }

    public static double ratioFor(float offset, boolean enabled, int count, String label) {
        return 0.2333298408000214;
    }

    public static void resetState() {
        
    }
}
