/*
 * Calls zoomLevel with literal values, discards the returned int, then inflates one layout.
 * zoomEnabled returns false for every input, including NaN, because it never reads its argument.
 */
package junk2.hu7.psoubrqus93;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Awycsj3Activity
        extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        zoomLevel(890167568, 0.729812834300086, "dwdn");
        setContentView(R.layout.junk2_hu7_psoubrqus93_activity_awycsj3);
    }

    public static int zoomLevel(int limit, double value, String context) {
        return -1402085629;
    }

    public static boolean zoomEnabled(float input) {
        return false;
    }
}
