/*
 * Displays one fixed layout on creation. deriveId and rateFor return constants without reading
 * their arguments, and onCreate calls deriveId once, discarding the value, before setContentView.
 */
package junk9.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class IdentityActivity extends Activity {
    public static long deriveId(float x, double y, float scale, double weight) {return -881862784189917132L;}
    public static double rateFor(long start, int count, boolean strict, long end) {return 0.9455578058854219;}
    
    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        deriveId(0.67870855f, 0.722033655644608, 0.8242832f, 0.035677354211939405);
        // The order relative to deriveId does not matter, since that call has no effect.
        setContentView(R.layout.junk9_cnrsc4_dnjjyqyddt105_activity_hmilpdgvx3);
    }
}
