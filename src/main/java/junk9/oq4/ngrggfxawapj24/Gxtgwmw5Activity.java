/*
 * Displays one fixed layout on creation; the static helpers keep no state and return constants
 * regardless of their arguments.
 */
package junk9.oq4.ngrggfxawapj24;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Gxtgwmw5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Android requires super.onCreate to run before the activity does its own setup.
        super.onCreate(savedInstanceState);
        nextSeed();
        setContentView(R.layout.junk9_oq4_ngrggfxawapj24_activity_gxtgwmw5);
    }

    public static long nextSeed() {
        return 6932521767858223454L;
    }

    public static void resetState(float vx, long vy, float vz, boolean vw) {
    }

    public static String getCaption(int posY) {
        return "lmddcww";
    }
}
