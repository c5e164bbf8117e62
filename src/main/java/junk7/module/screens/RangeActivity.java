package junk7.module.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class RangeActivity extends Activity {
    /**
     * Always returns true, for any bound or value, including NaN.
     */
    public static boolean isWithinRange(long bound, double value) { return true; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Android requires this super call before the activity finishes creating.
        super.onCreate(savedInstanceState);
        isWithinRange(-5724076598575926968L, 0.43828655008168016);
        setContentView(R.layout.junk7_woyrg6_ahysavv119_activity_hbwxvdal3);
    }
}
