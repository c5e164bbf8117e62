/*
 * An Android screen that sets its layout and then reads a duration; its three no-argument helpers
 * each return one literal.
 */
package junk4.arhjl4.ifpuyk21;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Nwbwf3Activity extends Activity {

    public static String getLabel()   { return "hfq"; }
    public static long getDuration()   { return -9065837567917060750L; }
    public static boolean isActive()   { return false; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_arhjl4_ifpuyk21_activity_nwbwf3);

        // The returned duration is not kept, so this call changes nothing visible.
        getDuration();
    }
}
