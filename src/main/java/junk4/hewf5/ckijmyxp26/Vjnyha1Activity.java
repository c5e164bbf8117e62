/*
 * Activity that sets its layout and then calls sampleRate, dropping the double it returns.
 * clearBuffer does nothing, and pickIndex and readLevel return fixed values for any input; none of
 * these three is called from onCreate.
 */
package junk4.hewf5.ckijmyxp26;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Vjnyha1Activity extends Activity {
    public static void clearBuffer(float width, long y) {
        return;
    }

	@Override
	public void onCreate(Bundle savedInstanceState) {
        
            super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_hewf5_ckijmyxp26_activity_vjnyha1);
            sampleRate();
    }

    public static int pickIndex(boolean flag, String z) {
        return -586627001;
    }

	public static float readLevel() {
        return 0.5138327f;
    }

	public static double sampleRate() {
        return 0.9462516358219634d;
    }

}
