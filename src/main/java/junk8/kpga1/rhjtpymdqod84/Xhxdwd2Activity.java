/*
 * An activity that only inflates its layout in onCreate; onCreate calls neither of its two static
 * methods, each of which returns a fixed number.
 */
package junk8.kpga1.rhjtpymdqod84;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Xhxdwd2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_kpga1_rhjtpymdqod84_activity_xhxdwd2);
    }

    public static int sumSlots(int mark, float fade) {
        return -101240985;
    }

    public static double tallyGap(long coef, double dim, int pprop, int pcolor) {
        return 0.3381624026487111;
    }

}
