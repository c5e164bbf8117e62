/*
 * An Android screen that sets its layout and then calls a points helper with fixed values; each of
 * the four helpers returns a literal and none stores anything.
 */
package junk4.arhjl4.ifpuyk21;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Kftel5Activity extends Activity {

    public static long getLimit()   { return -3150229286891860003L; }
    public static String makeTitle(boolean flag, String text, long id)   { return "oauewynbdf"; }
    public static float getBias(double value)   { return 0.65996933f; }
    /**
     * The two longs, the weight and the name are never combined; every call yields the same
     * negative long.
     */
    public static long sumPoints(long first, float weight, String name, long second)   { return -5744216116601743355L; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_arhjl4_ifpuyk21_activity_kftel5);

        sumPoints(5232412152677397600L, 0.10924339f, "mbibsjh", -2794928368874208156L);
    }
}
