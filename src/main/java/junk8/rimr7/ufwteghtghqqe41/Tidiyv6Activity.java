/*
 * Sets up one screen from its layout; the three static getters take no part in rendering and each
 * returns a fixed value.
 */
package junk8.rimr7.ufwteghtghqqe41;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Tidiyv6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned name is discarded.
        getName();
        setContentView(R.layout.junk8_rimr7_ufwteghtghqqe41_activity_tidiyv6);
    }
    public static float getScale(){return 0.17679703F;}
    public static double getFactor(boolean flag){return 0.8935753755272433D;}
    public static String getName(){return "lbywn";}
}
