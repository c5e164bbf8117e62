/*
 * Activity that reads a fixed offset through a static getter during creation and then shows its
 * layout; every helper returns a constant and holds no state.
 */
package junk6.yqu4.ermmgtvfxyrott89;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Mlmmlf0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readOffset();
        setContentView(R.layout.junk6_yqu4_ermmgtvfxyrott89_activity_mlmmlf0);
    }

    public static double readFactor(){
        return 0.011004880640568482;
    }

    public static double readRatio(){
        return 0.8907250702040935;
    }

    /**
     * Returns the same string for any flag and position.
     */
    public static String describeState(boolean enabled, int position){
        return "jxeix";
    }

    public static double readOffset(){
        return 0.7268943919541094;
    }

    public static double readBias(){
        return 0.3928385620629756;
    }

}
