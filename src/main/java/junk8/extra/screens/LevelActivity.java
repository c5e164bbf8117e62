package junk8.extra.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class LevelActivity extends Activity {
    /**
     * dispatchEvent and adjustLevel have empty bodies. deriveId returns a constant long regardless
     * of seed or index.
     */
    public static void dispatchEvent(float value, boolean flag, double weight, String name) {  }
    public static void adjustLevel(float level) {  }
    public static long deriveId(String key, float weight, long seed, int index) { return -4362713733486435480L; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Omitting this super call makes Android throw at startup.
        super.onCreate(savedInstanceState);
        adjustLevel(0.16431046F);
        setContentView(R.layout.junk8_cf2_bjkxvvpjkaspb137_activity_rdddrogwk4);
    }
}
