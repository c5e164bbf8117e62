/*
 * Android activity that inflates its layout and then calls emitEvent, whose body is empty, so
 * nothing is sent from that method. isLive always returns true, rateFor returns one float for
 * either flag, and kindOf returns one string for any stamp.
 */
package junk0.qpvf3.pujlnokgfgo120;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Jmdjtfyc5Activity extends Activity {
    public static boolean isLive() {
        return true;
    }

    public static void emitEvent(float weight, int count, float scale, String label) {
    }

    public static float rateFor(boolean flag) {
        return 0.038728654F;
    }

    public static String kindOf(long stamp) {
        return "syywbkfuh";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_qpvf3_pujlnokgfgo120_activity_jmdjtfyc5);
        emitEvent(0.9863724F, 272446716, 0.093467176F, "ixsux");
    }
}
