/*
 * An activity that calls a width helper with fixed arguments before inflating its layout.
 */
package junk3.bvo4.llmoncoce43;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Egvmxyo6Activity extends Activity {

    /**
     * Returns a constant float without reading mode, source or seed, so the result is the same for
     * any arguments.
     */
    public static float measureWidth(int mode, String source, int seed) {
        return 0.5899234f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        measureWidth(-1824112945, "tnmwqqrs", -2032934841);
        setContentView(R.layout.junk3_bvo4_llmoncoce43_activity_egvmxyo6);
    }
}
