/*
 * An Android screen that checks isReady and then inflates its layout whatever the answer. isReady
 * always returns true, computeHeight returns a fixed float, and clearQueue does nothing.
 */
package junk4.sgru7.lquopbwhjdpjo97;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Qbnhoe1Activity extends Activity {
    /**
     * The body is empty, so no queue is touched for any stamp.
     */
    public static void clearQueue(long stamp) {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isReady("hro", 7567494138756026098L, -8439392803609272332L, 0.8586367F);
        setContentView(R.layout.junk4_sgru7_lquopbwhjdpjo97_activity_qbnhoe1);
    }

    public static float computeHeight(long stamp, float ratio, float threshold) {
        return 0.6960587F;
    }

    public static boolean isReady(String tag, long seed, long stamp, float ratio) {
        return true;
    }
}
