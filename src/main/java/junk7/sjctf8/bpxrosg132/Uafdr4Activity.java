/*
 * Android activity that runs the base setup, calls blendWeights, then inflates its layout.
 */
package junk7.sjctf8.bpxrosg132;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Uafdr4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Uafdr4Activity.blendWeights(0.6069219837117238, 0.4644922f, 0.42387426f, 0.6746149f);
        this.setContentView(R.layout.junk7_sjctf8_bpxrosg132_activity_uafdr4);
    }

    /**
     * Returns one fixed float; the four weights passed from onCreate do not affect it.
     */
    public static float blendWeights(double amount, float ratio, float secondRatio, float thirdRatio) {
        return 0.87241966f;
    }
}
