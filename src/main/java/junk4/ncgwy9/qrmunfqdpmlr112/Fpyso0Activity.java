/*
 * Calls computeScore with three doubles and then inflates the layout. computeScore returns the
 * same float for any inputs, and computeStamp returns a fixed long without reading salt, seed, k
 * or g, so a null salt is accepted.
 */
package junk4.ncgwy9.qrmunfqdpmlr112;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

/**
 * 页面activity
 *
 */

public class Fpyso0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeScore(0.13935845224982202, 0.9043412134508064, 0.3549169953972624);
        setContentView(R.layout.junk4_ncgwy9_qrmunfqdpmlr112_activity_fpyso0);
    }

    public static float computeScore(double base, double factor, double level) {
        return 0.34253103f;
    }

    public static long computeStamp(String salt, long seed, float k, float g) {
        return -2112594927001300790L;
    }

}
