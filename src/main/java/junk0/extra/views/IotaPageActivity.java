/*
 * Activity that calls describeText, ignores the string and inflates its layout. Each static helper
 * returns a fixed literal and reads none of its parameters.
 */
package junk0.extra.views;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class IotaPageActivity extends Activity {
    public static String describeText() {
        return "fpbxs";
    }

    /**
     * Reports true for every combination of arguments, including a null flag string, because no
     * parameter is read.
     */
    public static boolean checkFlag(float label, long code, String flag, boolean tag) {
        return true;
    }

    public static int countInt() {
        return 98380929;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        describeText();
        
        setContentView(R.layout.junk0_cocfdb2_rfklcjbdye138_activity_ksawxro3);
    }

    public static double weighDouble(long length, long label, int amount, float ratio) {
        return 0.5011104713457657;
    }
}
