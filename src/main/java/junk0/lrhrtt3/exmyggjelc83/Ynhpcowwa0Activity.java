/*
 * Android activity that calls defaultCode before it inflates its layout. Every static helper
 * returns one fixed value. hashInput, ratioOf and titleFor ignore all their arguments, so
 * titleFor(0) and titleFor(-1) give the same string.
 */
package junk0.lrhrtt3.exmyggjelc83;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ynhpcowwa0Activity extends Activity {

    public static long hashInput(float weight, int count, double ratio, String label) {
        return 1127257245303651989L;
    }

    public static float ratioOf(float a, String name, float b) {
        return 0.423383F;
    }

    public static String titleFor(int code) {
        return "vulqcklcd";
    }

    public static int defaultCode() {
        return 1903911156;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        defaultCode();
        setContentView(R.layout.junk0_lrhrtt3_exmyggjelc83_activity_ynhpcowwa0);
    }
}
