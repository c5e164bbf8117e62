/*
 * Android screen whose onCreate calls limitCount before inflating its layout. formatLabel,
 * durationMillis and limitCount each return a fixed constant regardless of their arguments, and no
 * helper holds state.
 */
package junk0.rmjpit5.wpdio50;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Waykqxw0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Must precede the rest of onCreate per the Activity lifecycle.
        super.onCreate(savedInstanceState);
        limitCount(-2052924267);
        setContentView(R.layout.junk0_rmjpit5_wpdio50_activity_waykqxw0);
    }

    public static String formatLabel(String startVal, int endIndex) {
        return "wrdctaqc";
    }

    public static long durationMillis(boolean id, int n) {
        return 1097480685749676262L;
    }

    public static int limitCount(int value) {
        return -491438568;
    }

    public static void flushQueue(double seed, int iterations) {
        
    }
}
