/*
 * Shows one screen inflated from its layout; the static helpers return fixed constants whatever
 * their arguments and keep no state.
 */
package junk8.rimr7.ufwteghtghqqe41;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ebourmq4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The result is discarded, and the call reads no state.
        getFraction(-5958168224297737061l);
        setContentView(R.layout.junk8_rimr7_ufwteghtghqqe41_activity_ebourmq4);
    }
    public static float getRatio(boolean flag, int val){return 0.039961994F;}
    public static double getFraction(long offset){return 0.17269710647929226D;}
}
