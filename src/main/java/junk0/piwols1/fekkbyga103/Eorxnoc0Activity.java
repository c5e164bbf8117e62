/*
 * Android activity that calls defaultRatio and then inflates its layout. Of the five static
 * helpers, logName does nothing and the other four return fixed values. ticksFor and codeOf ignore
 * their arguments, so codeOf(null) and codeOf("a") return the same int.
 */
package junk0.piwols1.fekkbyga103;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Eorxnoc0Activity extends Activity {
    public static long ticksFor(int count, float a, float b) {
        return 7720275286334207704L;
    }

    public static int codeOf(String name) {
        return -697905865;
    }

    public static double defaultRatio() {
        return 0.2614761359461556;
    }

    public static boolean isReady() {
        return true;
    }

    public static void logName(String name) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        defaultRatio();
        setContentView(R.layout.junk0_piwols1_fekkbyga103_activity_eorxnoc0);
    }
}
