/*
 * Passes a float and a string to an empty theme hook during creation, then inflates the layout;
 * computeSeed returns one fixed long for any name and scale.
 */
package junk9.utsoq2.itbbghejvdsnhs55;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

@SuppressWarnings("ALL")
public class Rhfnytl0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        applyTheme(0.83934367F, "sdaggoesta");
        setContentView(R.layout.junk9_utsoq2_itbbghejvdsnhs55_activity_rhfnytl0);
    }

    public static void applyTheme(float scale, String name) {
    }

    /**
     * name is never dereferenced, so null is accepted and the result stays -8717024952611526385L.
     */
    public static long computeSeed(String name, float scale) {
        long seed = -8717024952611526385L;
        return seed;
    }
}
