/*
 * Calls an empty static method with four numeric arguments, then shows its layout; the call has no
 * effect on the screen or any state.
 */
package junk8.tp5.tmwqaucvfon63;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Vtdfqqrsu6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyMode(3904548999767768855l,7499964168943929735l,-1246228267,-3264748010855418579l);
        setContentView(R.layout.junk8_tp5_tmwqaucvfon63_activity_vtdfqqrsu6);
    }
    public static void applyMode(long seed, long id, int total, long part){}
}
