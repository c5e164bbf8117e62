/*
 * Activity that calls an empty static setup method before showing its layout; the remaining
 * helpers return constants or have empty bodies.
 */
package junk6.rtekkv0.qwiraodrjfpoua139;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Maraorfnm4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before setContentView, but its body is empty, so it changes nothing before the
        // layout appears.
        prepare();
        setContentView(R.layout.junk6_rtekkv0_qwiraodrjfpoua139_activity_maraorfnm4);
    }

    /**
     * Returns one constant regardless of base, unit and limit.
     */
    public static double scaleRatio(double base, int unit, int limit){
        return 0.10314215676224381;
    }

    public static float measureOffset(double ratio, long seed, double bias){
        return 0.41724104f;
    }

    public static void applyAdjustment(float drift, int limit, double gain, boolean settle){
    }

    public static double readWeight(){
        return 0.6879621413265253;
    }

    public static void prepare(){
    }

}
