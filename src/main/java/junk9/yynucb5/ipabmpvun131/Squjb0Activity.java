/*
 * Builds a prefix from literal numbers on creation, discards it and sets the layout; the buffer
 * reset method is empty.
 */
package junk9.yynucb5.ipabmpvun131;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

@SuppressWarnings("ALL")
public class Squjb0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        buildPrefix(0.2831918F, 4222400561871912507L, 0.60135615F);
        setContentView(R.layout.junk9_yynucb5_ipabmpvun131_activity_squjb0);
    }

    public static void resetBuffer() {
    }

    /**
     * key, interval and phase are not read, so the prefix is "lapc" every time.
     */
    public static String buildPrefix(float key, long interval, float phase) {
        String prefix = "lapc";
        return prefix;
    }
}
