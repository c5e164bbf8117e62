/*
 * Activity that reads a fixed long offset through a static helper during creation, then inflates
 * its layout; the remaining helpers return constants independent of their arguments.
 */
package junk6.tniq1.owfldjetqe140;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Jcwxbybd2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loadOffset();
        setContentView(R.layout.junk6_tniq1_owfldjetqe140_activity_jcwxbybd2);
    }

    public static long loadOffset(){
        return 7477728829932600501L;
    }

    /**
     * Reports true for every seed and level.
     */
    public static boolean isEnabled(long seed, double level){
        return true;
    }

    public static float sampleGain(float level, int unit){
        return 0.5835417f;
    }

    public static int pickCount(String tag, long span){
        return -1994256577;
    }

}
