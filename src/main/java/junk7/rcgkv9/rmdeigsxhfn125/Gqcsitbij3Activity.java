/*
 * Android activity that runs the base setup, calls prepareBuffer with fixed arguments, then
 * inflates its layout.
 */
package junk7.rcgkv9.rmdeigsxhfn125;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Gqcsitbij3Activity extends Activity {
    /**
     * Has an empty body and allocates nothing, so its place in onCreate is not tied to the layout
     * call.
     */
    public static void prepareBuffer(boolean flag, long seed, int value) {
    }

    public static double readRatio() {
        return 0.6191900864820374;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Gqcsitbij3Activity.prepareBuffer(false, -8213128391243034693L, -992174786);
        this.setContentView(R.layout.junk7_rcgkv9_rmdeigsxhfn125_activity_gqcsitbij3);
    }
}
