/*
 * Android screen that inflates its layout and only afterwards calls applyVisibility(true); isReady
 * always reports true and baseRatio returns a fixed constant, with no state kept between calls.
 */
package junk0.rmjpit5.wpdio50;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Unarx1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_rmjpit5_wpdio50_activity_unarx1);
        applyVisibility(true);
    }

    public static boolean isReady() {
        return true;
    }

    public static double baseRatio() {
        return 0.8480653694300747;
    }

    public static void applyVisibility(boolean state) {
        
    }

    public static void clearBuffer() {
        
    }
}
