/*
 * Android activity that inflates its layout and then calls rateOf. rateOf returns the same double
 * for any index, negative ones included, and baseWeight returns a fixed float.
 */
package junk0.piwols1.fekkbyga103;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Lfplepk1Activity extends Activity {
    public static double rateOf(int index) {
        return 0.6655848827495315;
    }

    public static float baseWeight() {
        return 0.6443041F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_piwols1_fekkbyga103_activity_lfplepk1);
        rateOf(-786045314);
    }
}
