/*
 * Sets its layout in onCreate, then calls describeItem and drops the String it returns. Both
 * static helpers return constants and ignore all inputs.
 */
package junk4.xvdfiq1.wswfqyuwa47;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Hpwqwt3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_xvdfiq1_wswfqyuwa47_activity_hpwqwt3);
        // The call runs after the layout is set, and its result is discarded.
        describeItem(0.6040655895324651, "jqhy", -4440094839893775637L);
    }

    public static String describeItem(double weight, String name, long stamp) {
        return "ygolgam";
    }

    public static long defaultId() {
        return 1221171996017415630L;
    }
}
