/*
 * Android activity that calls isActive before it inflates its layout. isActive returns true and
 * countFlags returns one fixed negative int, each regardless of the ratio, flags or index passed
 * in.
 */
package junk0.piwols1.fekkbyga103;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Uwvyvfvd7Activity extends Activity {
    public static int countFlags(boolean a, boolean b, double ratio) {
        return -645074811;
    }

    public static boolean isActive(double ratio, boolean flag, int index) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isActive(0.9633734524495011, false, -810408858);
        setContentView(R.layout.junk0_piwols1_fekkbyga103_activity_uwvyvfvd7);
    }
}
