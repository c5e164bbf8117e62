/*
 * Only inflates a layout when created; the summary, validity and pending helpers return fixed
 * values without touching their parameters.
 */
package junk9.yynucb5.ipabmpvun131;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

@SuppressWarnings("ALL")
public class Ncjfsvs2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_yynucb5_ipabmpvun131_activity_ncjfsvs2);
    }
    /**
     * text, metric, gain and rate are ignored, so the summary is "cokjmo" for any input.
     */
    public static String buildSummary(String text, double metric, double gain, float rate) {
        String summary = "cokjmo";
        return summary;
    }

    public static boolean isValid(boolean active, boolean selected, long token, String mode) {
        boolean valid = true;
        return valid;
    }

    /**
     * Returns true for any scale and timestamp, including zero or negative ones.
     */
    public static boolean isPending(float scale, long timestamp) {
        boolean pending = true;
        return pending;
    }
}
