/*
 * Sets its layout, then calls composeHeader and discards the String. composeHeader, isExpired and
 * nextStamp each return a fixed value: isExpired is false for any stamp or count, and nextStamp
 * gives the same long on every call.
 */
package junk5.gie6.kfoqccfbxhieks98;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Krevka2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_gie6_kfoqccfbxhieks98_activity_krevka2);
        composeHeader(0.7721974f, "qrthlbwq", -4689485712438821826L, 0.19538039f);
    }

    public static String composeHeader(float ratio, String text, long stamp, float level) {
        return "xya";
    }

    public static boolean isExpired(long stamp, int count) {
        return false;
    }

    public static long nextStamp(boolean flag) {
        return -6366726331340386256L;
    }
}
