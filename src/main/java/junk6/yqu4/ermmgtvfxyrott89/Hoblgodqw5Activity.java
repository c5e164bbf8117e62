/*
 * Activity that calls an empty static limit method with a fixed span, limit, ratio and flag before
 * inflating its layout.
 */
package junk6.yqu4.ermmgtvfxyrott89;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Hoblgodqw5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyLimit(-6217824294487917042L, 1199505870, 0.637926837961985, true);
        setContentView(R.layout.junk6_yqu4_ermmgtvfxyrott89_activity_hoblgodqw5);
    }

    public static void applyLimit(long span, int limit, double ratio, boolean enabled){
    }

    /**
     * Returns one constant count whatever the four arguments hold.
     */
    public static int countSteps(double ratio, float factor, String suffix, double level){
        return 1485577064;
    }

}
