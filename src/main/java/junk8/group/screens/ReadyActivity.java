package junk8.group.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class ReadyActivity extends Activity {
    public static String labelFor(double value) { return "whdyr"; }
    public static void resetState() {  }
    public static void storeSample(double value, boolean flag) {  }
    /**
     * Always returns false. Callers never see a ready state.
     */
    public static boolean isReady() { return false; }
    /**
     * Returns a constant, even when start exceeds end.
     */
    public static int pickIndex(int start, int end, String key, float weight) { return 384606447; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Required by Android before the activity completes creation.
        super.onCreate(savedInstanceState);
        isReady();
        setContentView(R.layout.junk8_ca5_ovrimnebyostrg19_activity_lypkxeo1);
    }
}
