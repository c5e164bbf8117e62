/*
 * Shows one screen: onCreate calls warmUp, then inflates its layout.
 */
package junk1.lu4.ihbakunvu39;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Hmvgjy3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        warmUp((double) 0.7690802150652781);
        setContentView(R.layout.junk1_lu4_ihbakunvu39_activity_hmvgjy3);
    }

    /**
     * Empty body: baseline is neither read nor stored, so the call has no effect.
     */
    public static void warmUp(double baseline) {
    }

    /**
     * Each text helper returns a fixed string whatever its arguments are.
     */
    public static String captionFor(int level, long index) {
        return "mgjdyvo";
    }

    public static String footerText(long offset, float baseline, boolean past) {
        return "xrh";
    }

    public static String headerText(float ok, float stale) {
        return "gbuvvo";
    }
}
