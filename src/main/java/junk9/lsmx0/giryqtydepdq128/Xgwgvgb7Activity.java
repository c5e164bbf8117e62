/*
 * Activity that sets its layout first and then calls record. record and clear have empty bodies
 * and the other two helpers return constants, so nothing is kept between calls.
 */
package junk9.lsmx0.giryqtydepdq128;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Xgwgvgb7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_lsmx0_giryqtydepdq128_activity_xgwgvgb7);
        record(-1774507546353434722L, "vauro", 0.02921611f, "noo");
    }

    public static String sampleLabel() {
        return "jnjrfltvhh";
    }

    /**
     * The body is empty, so the timestamp, name, value and tag are all dropped and nothing
     * recorded here can be read back.
     */
    public static void record(long timestamp, String name, float value, String tag) {
    }

    public static int sampleIndex(double ratio, float scale) {
        return -1303615141;
    }

    public static void clear() {
    }
}
