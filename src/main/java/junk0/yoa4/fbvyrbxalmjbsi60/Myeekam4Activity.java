/*
 * onCreate inflates a layout and then calls an empty static method; the remaining static members
 * hold no state and return either nothing, false or a fixed long regardless of arguments.
 */
package junk0.yoa4.fbvyrbxalmjbsi60;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Myeekam4Activity extends Activity {
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_yoa4_fbvyrbxalmjbsi60_activity_myeekam4);
        // The method body is empty, so this call leaves the activity exactly as setContentView
        // left it.
        applyNoiseProfile();
    }

    /**
     * Always false; no field or input is consulted.
     */
    public static boolean isSecureFlag() { return false; }

    public static void setWindowLevel(boolean enabled, float threshold, long mask) {}

    public static void applyNoiseProfile() {}

    /**
     * Returns a constant; rawId and salt do not change it.
     */
    public static long buildTagId(long rawId, double salt) { return -2672362788278778423l; }
}
