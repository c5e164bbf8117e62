/*
 * Shows a fixed layout at creation, after a call to a static method that returns a constant no
 * matter what arguments it gets.
 */
package junk6.khjh5.sfdbbswd111;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Lmvwlhk4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeFlag(6286410444796703752L, 0.68741024F, 0.5710293997152521);
        setContentView(R.layout.junk6_khjh5_sfdbbswd111_activity_lmvwlhk4);
    }

    public static void noOp() {}

    /**
     * All three parameters are ignored, and the method returns true for every input, so the call
     * in onCreate cannot change what happens after it.
     */
    public static boolean computeFlag(long nonce, float factor, double limit) {
        return true;
    }
}
