package junk7.module.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class TitleActivity extends Activity {
    /**
     * applyOptions and applyLimits have empty bodies. readTitle always returns the same string.
     */
    public static void applyOptions(boolean enabled, int mode, boolean visible, String name) {  }
    public static String readTitle() { return "ynetoc"; }
    public static void applyLimits(boolean strict, int limit, double threshold) {  }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned title is discarded, so this call does not affect the layout.
        readTitle();
        setContentView(R.layout.junk7_woyrg6_ahysavv119_activity_tchuqwyoh0);
    }
}
