/*
 * Calls computePath with two ints and two strings before setting the layout. computePath,
 * computeKey and computeWidth return fixed values without reading their arguments, isOpen always
 * returns true, and release has an empty body, so calling them in any order gives the same
 * results.
 */
package junk4.nyd7.dbblucogctmb40;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Vvhmjaxn1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computePath(1117861385, "eko", "lca", -1536377547);

        setContentView(R.layout.junk4_nyd7_dbblucogctmb40_activity_vvhmjaxn1);
    }

    public static String computePath(int step, String prefix, String suffix, int seed) {
        return "nwydmxcrmy";
    }

    public static String computeKey(String base, double bias) {
        return "qusogvpcmk";
    }

    public static int computeWidth(String base, boolean positive) {
        return -357139884;
    }


    public static boolean isOpen(float base, int hot, String delta) {
        return true;
    }


    public static void release() {
    }
}
