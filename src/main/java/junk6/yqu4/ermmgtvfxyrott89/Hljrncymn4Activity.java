/*
 * Activity that sets its layout and afterwards calls the empty static method trackUsage with fixed
 * arguments; the rest are constant getters and calculators.
 */
package junk6.yqu4.ermmgtvfxyrott89;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Hljrncymn4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_yqu4_ermmgtvfxyrott89_activity_hljrncymn4);
        // Comes after setContentView; because the body is empty, nothing is recorded or changed.
        trackUsage(true, 8097360864878762008L, "bdul", -5536849248775254832L);
    }

    /**
     * Returns the same int for any label, prefix and level.
     */
    public static int chooseMode(String label, String prefix, int level){
        return 225722483;
    }

    public static int readRetries(){
        return -1315584693;
    }

    public static double readScale(){
        return 0.6620486727428005;
    }

    public static void trackUsage(boolean accepted, long seed, String suffix, long span){
    }

    public static double sampleRate(long offset, float margin){
        return 0.9724294665161154;
    }

}
