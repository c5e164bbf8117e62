/*
 * Activity that only sets its layout. Its two static helpers go uncalled here, and each returns a
 * fixed value.
 */
package junk9.lsmx0.giryqtydepdq128;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ohjxwx0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_lsmx0_giryqtydepdq128_activity_ohjxwx0);
    }

    /**
     * Start and end are never compared, so an end before start gives the same result, and so do
     * equal x and y.
     */
    public static double computeMetric(long start, long end, float x, float y) {
        return 0.9699506724576311;
    }

    public static String sampleLabel(float scale, int index) {
        return "awwspwmko";
    }
}
