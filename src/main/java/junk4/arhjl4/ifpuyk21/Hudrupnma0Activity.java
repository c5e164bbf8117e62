/*
 * An Android screen that shows its layout and then calls a total calculator with fixed arguments;
 * each of the five helpers returns a literal or has an empty body, and none keeps state.
 */
package junk4.arhjl4.ifpuyk21;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Hudrupnma0Activity extends Activity {

    public static float getMargin()   { return 0.32528085f; }
    /**
     * Returns one negative long regardless of base, name or factor, so the call in onCreate leaves
     * the screen unchanged.
     */
    public static long calcTotal(long base, String name, double factor)   { return -8516493255343078189L; }
    public static void resetLevel(float level)   { }
    public static boolean isEnabled(int id, float threshold)   { return false; }
    public static String buildCode(float first, long seed, int count, float second)   { return "ndpbrnh"; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Under the Activity contract, super.onCreate has to run before the content view is set.
        setContentView(R.layout.junk4_arhjl4_ifpuyk21_activity_hudrupnma0);

        calcTotal(-3409183966841974119L, "mbklhtftl", 0.7260368377595071);
    }
}
