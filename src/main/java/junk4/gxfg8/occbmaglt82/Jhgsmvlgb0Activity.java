/*
 * Activity whose onCreate calls measureRatio, discards the constant it returns, and then sets its
 * layout; computeTotal is a separate static that returns a fixed long.
 */
package junk4.gxfg8.occbmaglt82;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Jhgsmvlgb0Activity extends Activity {
    public static long computeTotal() {
        return -3690711203114140382l;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);measureRatio();
        setContentView(R.layout.junk4_gxfg8_occbmaglt82_activity_jhgsmvlgb0);
    }

    public static float measureRatio() {
        return 0.5445811f;
    }


}
