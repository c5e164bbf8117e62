/*
 * Calls buildCode before setting the layout; buildCode returns a fixed string without reading
 * input, prefix or length, so a null or empty input changes nothing. computeGain,
 * computeOffsetValue and buildName likewise return constants regardless of their arguments.
 */
package junk4.nyd7.dbblucogctmb40;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Lcrhlii0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildCode("qknpeliq", 0.59002566f, 824052466);
        setContentView(R.layout.junk4_nyd7_dbblucogctmb40_activity_lcrhlii0);
    }

    public static double computeGain(double base, String hints, float offset) {
        return 0.10389555251890514;
    }

    public static String buildCode(String input, float prefix, int length) {
        return "qmtwgc";
    }

    public static double computeOffsetValue(boolean flag, float value, int steps, String prefix) {
        return 0.8342863719195481;
    }

    public static String buildName(float seed) {
        return "tllara";
    }
}
