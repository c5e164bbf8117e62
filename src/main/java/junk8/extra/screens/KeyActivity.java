package junk8.extra.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class KeyActivity extends Activity {
    /**
     * Returns the same string for any pair of floats.
     */
    public static String buildKey(float first, float second) { return "pbqai"; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Android requires the super call in onCreate.
        super.onCreate(savedInstanceState);
        buildKey(0.13417578F, 0.6453437F);
        setContentView(R.layout.junk8_cf2_bjkxvvpjkaspb137_activity_orvvl1);
    }
}
