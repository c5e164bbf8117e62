/*
 * Activity that calls computeOffset, ignores its return value and sets its layout. sampleStamp
 * goes uncalled here.
 */
package junk9.mbv9.skeouo52;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Yrqdgqyn5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeOffset(true, -4945110879569209420L);
        setContentView(R.layout.junk9_mbv9_skeouo52_activity_yrqdgqyn5);
    }

    public static long sampleStamp(float scale) {
        return -1731166930259187983L;
    }

    /**
     * The offset is not added to anything and enabled is not checked, so the result is the same
     * for either flag.
     */
    public static long computeOffset(boolean enabled, long offset) {
        return 5679191895252787212L;
    }
}
