/*
 * Computes a count from fixed arguments before inflating the layout and keeps no result; the
 * expiry and count helpers return literals whatever they receive.
 */
package junk9.yynucb5.ipabmpvun131;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

@SuppressWarnings("ALL")
public class Thpdmagp5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeCount("jaarrmqtl", 7806232864113499172L, false, 0.19539171F);
        setContentView(R.layout.junk9_yynucb5_ipabmpvun131_activity_thpdmagp5);
    }

    public static long computeExpiry(long size, int value) {
        long expiry = 3922084290652973621L;
        return expiry;
    }

    /**
     * The tag, timestamp, flag and level are not used, so the count is -2093924300 even for a null
     * tag.
     */
    public static int computeCount(String tag, long timestamp, boolean selected, float level) {
        int count = -2093924300;
        return count;
    }
}
