/*
 * Displays one layout on creation after calling checkReady, which reports true for any arguments;
 * its result does not gate setContentView, so the layout is shown regardless.
 */
package junk0.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class BetaReadyActivity extends Activity {

    public static float getAlpha() {
        return 0.63600576f;
    }

    public static double computeScale(String style) {
        return 0.15848626453443548;
    }

    public static boolean checkReady(int target, float scale, boolean flagA) {
        return true;
    }

    /**
     * Returns the same label whatever strings or counts are passed.
     */
    public static String buildLabel(String style, String channel, long attempts, long elapsed) {
        return "vfrfonqq";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkReady(-1260461519, 0.21081793f, false);
        setContentView(R.layout.junk0_vwr0_cqrfduyv48_activity_orimofnb0);
    }
}
