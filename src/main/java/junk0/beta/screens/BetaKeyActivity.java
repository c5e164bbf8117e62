/*
 * Displays one layout on creation; getCaption returns a fixed string, and buildKey and
 * computeIndex return fixed numbers independent of their arguments.
 */
package junk0.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class BetaKeyActivity extends Activity {

    public static String getCaption() {
        return "wyv";
    }

    public static long buildKey(String style, String channel) {
        return -8225147786802097699L;
    }

    public static int computeIndex(long seed, long input, float scale, int target) {
        return -792116294;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // buildKey ignores both strings, so any values, null included, give the same key, which is
        // not kept here.
        buildKey("qynrfrevv", "dyp");
        setContentView(R.layout.junk0_vwr0_cqrfduyv48_activity_vudytkwu3);
    }
}
