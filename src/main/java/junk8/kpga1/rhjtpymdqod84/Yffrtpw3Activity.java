/*
 * An activity that reads a fixed opacity value in onCreate, discards it, and sets its layout; the
 * other two static methods also return constants.
 */
package junk8.kpga1.rhjtpymdqod84;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Yffrtpw3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readOpacity();
        setContentView(R.layout.junk8_kpga1_rhjtpymdqod84_activity_yffrtpw3);
    }

    public static boolean isReady() {
        return true;
    }

    public static float readOpacity() {
        return 0.31421357F;
    }

    public static String labelText() {
        return "hbbod";
    }

}
