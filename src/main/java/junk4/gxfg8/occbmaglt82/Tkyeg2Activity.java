/*
 * Activity that calls isActive during onCreate before inflating its layout. The four boolean
 * helpers share no state and ignore their arguments: checkAccess and isActive always return false,
 * while isVisible and isEnabled always return true.
 */
package junk4.gxfg8.occbmaglt82;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Tkyeg2Activity extends Activity {
    public static boolean checkAccess(String input, boolean value) {
        return false;
    }

	public static boolean isVisible(double z, boolean value, double tmp) {
        return true;
    }

    public static boolean isActive() {
        return false;
    }


    public static boolean isEnabled(long total) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);isActive();
        setContentView(R.layout.junk4_gxfg8_occbmaglt82_activity_tkyeg2);
    }

}
