/*
 * Displays one fixed layout; onCreate calls hashKey and discards its result before setting the
 * content view. isReady and logEvent hold no logic of their own: one returns true, the other does
 * nothing.
 */
package junk5.glrjj2.iitlwubntddse56;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Jmyqqdjb2Activity extends Activity {
    public static boolean isReady(float level, double threshold) {
        return true;
    }


    public static void logEvent(String name, long time, String detail, float weight) {}


    /**
     * Ignores seed, key and salt, so the same int comes back for any input, null strings included.
     */
    public static int hashKey(long seed, String key, String salt) {
        return 1749685871;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        hashKey(-904598287758256412L, "xqf", "nikla");

        setContentView(R.layout.junk5_glrjj2_iitlwubntddse56_activity_jmyqqdjb2);
    }
}
