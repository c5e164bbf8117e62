/*
 * Android activity that inflates its layout and then calls applyOptions, whose body is empty.
 * scaleOf returns one fixed float for every value and count.
 */
package junk0.lrhrtt3.exmyggjelc83;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Onolrl2Activity extends Activity {

    public static float scaleOf(double value, int count) {
        return 0.47984856F;
    }

    public static void applyOptions(boolean enabled, double ratio, String label, float weight) {
    }

    /**
     * applyOptions runs after setContentView, so the views already exist when it is called.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_lrhrtt3_exmyggjelc83_activity_onolrl2);
        applyOptions(false, 0.42381062463316677, "hre", 0.6904225F);
    }
}
