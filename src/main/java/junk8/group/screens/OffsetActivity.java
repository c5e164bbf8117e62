package junk8.group.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class OffsetActivity extends Activity {
    /**
     * Returns one constant float. The base, flag and key never affect it.
     */
    public static float computeOffset(float base, boolean flag, String key) { return 0.058748603F; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Skipping this super call makes Android throw SuperNotCalledException.
        super.onCreate(savedInstanceState);
        computeOffset(0.769723F, true, "dfg");
        setContentView(R.layout.junk8_ca5_ovrimnebyostrg19_activity_tuouwvxt2);
    }
}
