/*
 * Activity that passes a fixed seed, ceiling, floor and margin to a static summing helper before
 * inflating its layout; each helper returns its own constant.
 */
package junk6.yccd2.uqxlnwfldqkaa70;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Qwlri2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sumWeights(1659633070488317297L, -2016028835, -587798206, 0.8583679285293977);
        setContentView(R.layout.junk6_yccd2_uqxlnwfldqkaa70_activity_qwlri2);
    }

    public static double calcThreshold(float factor, long offset, String tag){
        return 0.030125693949460963;
    }

    public static int pickRegion(boolean locked, long delay){
        return 1542364501;
    }

    /**
     * The result is one constant; seed, ceiling, floor and margin are not read.
     */
    public static double sumWeights(long seed, int ceiling, int floor, double margin){
        return 0.028987002783004256;
    }

    /**
     * Returns the same float for any seed string and busy flag.
     */
    public static float scaleInput(String seed, boolean busy){
        return 0.31845003f;
    }

}
