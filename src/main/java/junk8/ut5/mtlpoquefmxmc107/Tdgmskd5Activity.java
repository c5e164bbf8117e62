/*
 * Calls an empty event-tracking method, then shows its layout; the static helpers return constants
 * or do nothing, and checkPermission returns true without consulting the system.
 */
package junk8.ut5.mtlpoquefmxmc107;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Tdgmskd5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        trackEvent("fmaqcaii",6335045185938138099l);
        setContentView(R.layout.junk8_ut5_mtlpoquefmxmc107_activity_tdgmskd5);
    }
    public static boolean checkPermission(boolean flag){return true;}
    public static String getPrefix(int size){return "bmlhtkm";}
    /**
     * Does not block, because the body is empty.
     */
    public static void pauseFor(double ratio){}
    public static float getOpacity(){return 0.3052665F;}
    public static void trackEvent(String item, long delay){}
}
