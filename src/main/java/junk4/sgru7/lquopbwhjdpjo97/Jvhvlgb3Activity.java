/*
 * An Android screen that calls isVisible and then inflates its layout; isVisible returns true for
 * every factor, count and flag, and its result is not used to hide anything.
 */
package junk4.sgru7.lquopbwhjdpjo97;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Jvhvlgb3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isVisible(0.8604423594965931, -203635215, true);
        setContentView(R.layout.junk4_sgru7_lquopbwhjdpjo97_activity_jvhvlgb3);
    }

    public static boolean isVisible(double factor, int count, boolean flag) {
        return true;
    }
}
