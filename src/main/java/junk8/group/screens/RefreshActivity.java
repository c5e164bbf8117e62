package junk8.group.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class RefreshActivity extends Activity {
    /**
     * These helpers return constants. refreshView does nothing, so its order after setContentView
     * does not matter.
     */
    public static String formatSummary(int count, double total, float ratio, int index) { return "jijwar"; }
    public static double weightForFlag(boolean flag) { return 0.024183708779991986; }
    public static void refreshView() {  }
    public static String tagValue(double value, float scale) { return "otgfxl"; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The super call must stay, or the activity fails to start.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_ca5_ovrimnebyostrg19_activity_eaumqbrmt3);
        refreshView();
    }
}
