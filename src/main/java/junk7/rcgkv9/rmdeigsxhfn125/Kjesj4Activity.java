/*
 * Android activity that runs the base setup, calls blendTicks, then inflates its layout.
 */
package junk7.rcgkv9.rmdeigsxhfn125;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Kjesj4Activity extends Activity {
    /**
     * Returns the same long for any two ratios; the inputs are never combined.
     */
    public static long blendTicks(float ratio, float secondRatio) {
        return 3922251889331377687L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Kjesj4Activity.blendTicks(0.79349864f, 0.6709066f);
        this.setContentView(R.layout.junk7_rcgkv9_rmdeigsxhfn125_activity_kjesj4);
    }
}
