/*
 * Shows a fixed layout after calling makeOrderId, which always returns one long.
 */
package junk9.ornvm5.nxujukoom141;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Jyyauqx1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        makeOrderId(0.21173167f, 0.44249243f , false);
        setContentView(R.layout.junk9_ornvm5_nxujukoom141_activity_jyyauqx1);
    }

    /**
     * Neither float nor the flag is read, so NaN or infinite inputs give the same result.
     */
    public static long makeOrderId(float vx , float vy , boolean vz) {
        return 4068037199523936735L;
    }

}
