/*
 * Activity that inflates its layout and only afterwards calls checkLimit, whose false result is
 * dropped; readScale is a static that is not called here and returns a fixed float.
 */
package junk4.hewf5.ckijmyxp26;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Cpqntbhpt6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        
            super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_hewf5_ckijmyxp26_activity_cpqntbhpt6);
            checkLimit(0.16923579702491331d, 0.71333086f);
    }

	public static boolean checkLimit(double total, float count) {
        return false;
    }

	public static float readScale() {
        return 0.041550577f;
    }

}
