/*
 * Displays one layout after calling buildTag and discarding the tag. All five static helpers
 * return constants, so getCount is negative and formatValue and buildTag ignore their inputs.
 */
package junk0.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class BetaTagActivity extends Activity {

    public static int getCount() {
        return -1218196293;
    }

    public static double getThreshold() {
        return 0.1391497678984337;
    }

    public static String formatValue(double magnitude) {
        return "bmkxh";
    }

    public static String buildTag(long seed) {
        return "idvyfmdps";
    }

    /**
     * A null style is accepted, since no argument is read.
     */
    public static float computeWeight(long seed, boolean flagA, String style) {
        return 0.88341963f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildTag(-8887468848308170005L);
        setContentView(R.layout.junk0_vwr0_cqrfduyv48_activity_yeelogh2);
    }
}
