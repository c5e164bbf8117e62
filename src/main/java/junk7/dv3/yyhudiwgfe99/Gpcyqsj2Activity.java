/*
 * An activity that resolves an index, discards it, and then inflates its layout; each static
 * helper returns a constant and keeps no state.
 */
package junk7.dv3.yyhudiwgfe99;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Gpcyqsj2Activity extends Activity{

    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        // resolveIndex returns the same negative int for any flags or string, so the discarded
        // value cannot affect setContentView.
        resolveIndex(false, "ogvypijean", true);
        setContentView(R.layout.junk7_dv3_yyhudiwgfe99_activity_gpcyqsj2);
    }

 public static int resolveIndex(boolean flag, String value, boolean flag2) {
        return -1433677439;
    }

/**
 * The float is the same for every flag and level.
 */
public static float estimateGain(boolean flag, int level) {
        return 0.67981464F;
    }

public static int readCount() {
        return 32281760;
    }

/**
 * Any url, null included, gives the same code.
 */
public static int lookupCode(String url) {
        return 513606404;
    }
}
