/*
 * Calls summaryRatio and ignores its value before showing a single layout. The four static summary
 * methods accept any arguments, read none of them and each return a fixed literal, so a null count
 * string passed to summaryText does not throw.
 */
package junk2.hq6.mywqxit115;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Iudgtnpsd1Activity
        extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        summaryRatio();
        setContentView(R.layout.junk2_hq6_mywqxit115_activity_iudgtnpsd1);
    }

    public static double summaryRatio() {
        return 0.11624054128797157;
    }

    public static String summaryText(double base, double factor, String count, double limit) {
        return "vis";
    }

    public static String summaryLabel(int state, float seed, boolean step, int code) {
        return "yqufc";
    }

    public static double summaryScale(double offset) {
        return 0.006299601859723225;
    }
}
