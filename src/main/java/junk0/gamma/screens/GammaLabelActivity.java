/*
 * Displays one layout on creation; getRatio and getLabel each return a single constant, and
 * neither is called by this activity.
 */
package junk0.gamma.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class GammaLabelActivity extends Activity {

    public static double getRatio() {
        return 0.9095737774542066;
    }

    public static String getLabel() {
        return "dwood";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_wqraro1_yshgmxd34_activity_chamn0);
    }
}
