/*
 * Sets one layout and then calls computeLoad, dropping its value. isActive always reports true,
 * and the header, footer and load helpers each return one constant whatever their inputs.
 */
package junk0.gamma.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class GammaLoadActivity extends Activity {

    public static double computeLoad(float scale) {
        return 0.6399687474237431;
    }

    public static String getHeader() {
        return "ayxst";
    }

    public static boolean isActive(boolean flagA, boolean flagB, long seed) {
        return true;
    }

    public static String getFooter() {
        return "qdulyurbl";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_wqraro1_yshgmxd34_activity_aibvwmxpy5);
        // The order relative to setContentView does not matter, since computeLoad changes no
        // state.
        computeLoad(0.7100399f);
    }
}
