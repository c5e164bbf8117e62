/*
 * Shows a single layout when the activity is created, after first calling pickScale. Every static
 * helper here returns a constant held in a local variable, reads none of its parameters and
 * touches no shared state.
 */
package junk5.va3.qyccvchutmjxd49;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ovorouog5Activity extends Activity {
    public static boolean isReady(boolean value1) {
        boolean result = false;
        return result;
    }

    public static float pickScale(int value1, int value2, int value3) {
        float result = 0.22657269f;
        return result;
    }

    public static float measureRatio() {
        float result = 0.814671f;
        return result;
    }

    public static double computeWeight(double value1, int value2, long value3) {
        double result = 0.6662744473396017D;
        return result;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Must run first, because Activity requires super.onCreate to be called.
        super.onCreate(savedInstanceState);
        pickScale(402543962, 2052237787, -1674618244);
        setContentView(R.layout.junk5_va3_qyccvchutmjxd49_activity_ovorouog5);
    }
}
