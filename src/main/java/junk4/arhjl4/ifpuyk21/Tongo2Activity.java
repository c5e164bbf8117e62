/*
 * An Android screen that calls a count helper before setting its layout; each of the five helpers
 * returns one literal, so no argument changes any of their results.
 */
package junk4.arhjl4.ifpuyk21;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Tongo2Activity extends Activity {

    public static long getOffset(double factor, long base)   { return -5905633812306532865L; }
    public static double computeLevel(long value, boolean flag)   { return 0.10249650540360211; }
    public static int getIndex(double factor, int start, boolean flag, float scale)   { return -919037460; }
    /**
     * Both flags and the negative start are ignored; any combination, such as false and false with
     * -753173219, returns the same positive long.
     */
    public static long getCount(int start, float scale, boolean first, boolean second)   { return 6966080603443965068L; }
    public static float getScale(long value, boolean flag)   { return 0.809734f; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // No field receives the count, so moving this call after setContentView would change
        // nothing.
        getCount(-753173219, 0.3165754f, false, false);
        setContentView(R.layout.junk4_arhjl4_ifpuyk21_activity_tongo2);
    }
}
