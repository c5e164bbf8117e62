/*
 * Inflates a fixed layout in onCreate after calling one static helper whose result is a constant
 * int.
 */
package junk6.kybvl5.iivnxuaqec136;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Bdtrnydpf7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // computeMetric returns the same int for these arguments as for any others, so the call
        // does not shape the layout that follows.
        computeMetric(0.08620501104106626, 4179277656752118963L, 8221860555062404218L, false);
        setContentView(R.layout.junk6_kybvl5_iivnxuaqec136_activity_bdtrnydpf7);
    }

    /**
     * Ignores limit, scale, score and threshold and returns -713232836.
     */
    public static int computeMetric(double limit, long scale, long score, boolean threshold) {
        return -713232836;
    }
}
