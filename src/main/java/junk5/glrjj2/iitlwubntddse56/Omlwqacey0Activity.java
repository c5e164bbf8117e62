/*
 * Displays one fixed layout, then calls prepareCache, whose body is empty, so running it after
 * setContentView changes nothing. The other helpers return fixed values without reading their
 * arguments.
 */
package junk5.glrjj2.iitlwubntddse56;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Omlwqacey0Activity extends Activity {
    public static void prepareCache() {}


    /**
     * Returns true for any sizes and ratio, including zero or negative ones.
     */
    public static boolean isEnabled(float width, float height, double ratio) {
        return true;
    }


    public static float readScore(String name, long time, String category, String source) {
        return 0.67417586F;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk5_glrjj2_iitlwubntddse56_activity_omlwqacey0);

        prepareCache();
    }
}
