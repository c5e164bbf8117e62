/*
 * Calls startDelay and then sets its layout. Each of the four static helpers returns one constant,
 * so maxWait ignores days and applyLimit, and measure gives the same double for any key.
 */
package junk4.rbcsik3.lshuwuiwpggjk109;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Pgtaw4Activity extends Activity {

    public static long maxWait(long limit, int days, boolean applyLimit) {
        return -4117706370602640740L;
    }

    public static long startDelay() {
        return -6677413461134911508L;
    }

    public static double measure(int length, float quality, String key, boolean urgent) {
        return 0.0006969367879235966d;
    }

    public static float alpha() {
        return 0.8552196f;
    }

@Override
public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
// The negative long returned is discarded, so no delay is applied before the layout loads.
Pgtaw4Activity.startDelay();
setContentView(R.layout.junk4_rbcsik3_lshuwuiwpggjk109_activity_pgtaw4);

}
}
