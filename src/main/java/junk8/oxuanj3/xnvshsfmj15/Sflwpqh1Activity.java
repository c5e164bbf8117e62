/*
 * Activity that calls weightFor with literal arguments before inflating its layout; each of its
 * five static helpers returns a fixed value whatever it receives.
 */
package junk8.oxuanj3.xnvshsfmj15;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Sflwpqh1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        weightFor(-3793197435941327114L,-1346425241);
        setContentView(R.layout.junk8_oxuanj3_xnvshsfmj15_activity_sflwpqh1);
    }
    /**
     * Returns false for both flag values.
     */
    public static boolean isAllowed(boolean flag){
        return false;
    }

    public static float defaultRatio(){
        return 0.97899616F;
    }

    public static int selectSlot(float base,long seed,boolean flag){
        return 1238737636;
    }

    public static double weightFor(long seed,int index){
        return 0.665182520073727;
    }

    /**
     * Returns true for every limit, including NaN and negatives.
     */
    public static boolean checkLimit(double limit){
        return true;
    }

}
