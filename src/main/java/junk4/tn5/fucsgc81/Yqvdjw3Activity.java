/*
 * An Android screen that calls computeRank and then inflates its layout. computeRank returns the
 * same int for every factor, jitter, count and index; fetchTotalCount and buildSummary return
 * constants, and resetNotice has an empty body.
 */
package junk4.tn5.fucsgc81;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Yqvdjw3Activity extends Activity {
    public static int computeRank(double factor, float jitter, int count, int index) {
        return 1137009483;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeRank(0.8030634890026679, 0.7231883F, 1586626998, 2128255356);
        setContentView(R.layout.junk4_tn5_fucsgc81_activity_yqvdjw3);
    }

    public static void resetNotice() {}

    public static int fetchTotalCount() {
        return -369549545;
    }

    public static String buildSummary(int count, int index) {
        return "rfjp";
    }
}
