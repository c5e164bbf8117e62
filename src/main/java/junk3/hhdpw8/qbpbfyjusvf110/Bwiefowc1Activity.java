/*
 * An activity whose static helpers return constants or do nothing. On creation it calls the mute
 * check before it sets its content.
 */
package junk3.hhdpw8.qbpbfyjusvf110;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Bwiefowc1Activity extends Activity {

    /**
     * The result is fixed, and source may be null because it is not read.
     */
    public static int seekPosition(String source, float input, float factor) {
        return 1334896997;
    }

    /**
     * Returns false for every input.
     */
    public static boolean isMuted(float input) {
        return false;
    }

    /**
     * The body is empty, so none of the four arguments has any effect.
     */
    public static void startPlayback(float scale, float factor, boolean mode, double input) {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isMuted(0.7480128f);
        setContentView(R.layout.junk3_hhdpw8_qbpbfyjusvf110_activity_bwiefowc1);
    }
}
