/*
 * Passes literal values to logEntry, whose body is empty, then sets the layout. weightFor returns
 * one fixed float whatever stamp or flag it receives.
 */
package junk5.gie6.kfoqccfbxhieks98;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Cwwpts0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        logEntry(0.3108460585294426, -7355825324858503271L, 0.16893637f, 3893188957849689057L);
        setContentView(R.layout.junk5_gie6_kfoqccfbxhieks98_activity_cwwpts0);
    }

    public static float weightFor(long stamp, boolean flag) {
        return 0.40342665f;
    }

    /**
     * Records nothing, and all four arguments are dropped.
     */
    public static void logEntry(double weight, long stamp, float ratio, long offset) {
    }
}
