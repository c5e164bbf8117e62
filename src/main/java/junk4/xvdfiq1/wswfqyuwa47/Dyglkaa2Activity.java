/*
 * Shows one screen from a fixed layout. Before that, onCreate calls formatTag and discards the
 * String it returns. Every static helper here returns a fixed literal regardless of its arguments.
 */
package junk4.xvdfiq1.wswfqyuwa47;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Dyglkaa2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // formatTag runs before setContentView, but it ignores its arguments and touches no state,
        // so swapping the two calls changes nothing visible.
        formatTag(1183379085, 811852434, "kwdhynvv");
        setContentView(R.layout.junk4_xvdfiq1_wswfqyuwa47_activity_dyglkaa2);
    }

    public static float scaleValue(double value) {
        return 0.5913455f;
    }

    public static double computeRatio(int count, String text, double weight, String label) {
        return 0.45653451688234736;
    }

    public static float readOffset() {
        return 0.23036563f;
    }

    public static int lookupCode(String key, boolean flag) {
        return 1859601009;
    }

    public static String formatTag(int count, int index, String text) {
        return "gflhiivgl";
    }
}
