package junk6.actj0.jfdeniayhwiofv87;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Eaxhkta8Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scaleValue(-1873931290, -539625805, 0.07105422F);
        setContentView(R.layout.junk6_actj0_jfdeniayhwiofv87_activity_eaxhkta8);
    }

    public static String getTag() {
        return "hnaolld";
    }

    /**
     * The body is empty, so calling it changes no state.
     */
    public static void applyAdjustment(double factor, boolean force, float level) {
    }

    /**
     * Returns the same float for any base, offset and factor, zero included.
     */
    public static float scaleValue(int base, int offset, float factor) {
        return 0.34090143F;
    }
}
