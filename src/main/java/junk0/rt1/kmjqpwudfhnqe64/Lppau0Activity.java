/*
 * Android screen that inflates its layout first and then calls volumeLevel. isActive always
 * returns true, and fadeAmount, volumeLevel and pairWeight each return a fixed float no matter
 * what they are passed; no helper keeps state.
 */
package junk0.rt1.kmjqpwudfhnqe64;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Lppau0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_rt1_kmjqpwudfhnqe64_activity_lppau0);
        volumeLevel(0.10231657260229277, false, 1191078751);
    }

    public static float fadeAmount(double interval) {
        return 0.8706396f;
    }

    public static boolean isActive() {
        return true;
    }

    public static float volumeLevel(double min, boolean scale, int level) {
        return 0.986427f;
    }

    public static float pairWeight(String left, String right) {
        return 0.9740317f;
    }
}
