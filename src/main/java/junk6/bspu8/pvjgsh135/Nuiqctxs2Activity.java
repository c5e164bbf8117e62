package junk6.bspu8.pvjgsh135;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Nuiqctxs2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_bspu8_pvjgsh135_activity_nuiqctxs2);
        sumTotals(-283808702, 0.2755538588625709, true);
    }

    public static int pickVariant(boolean primary, boolean secondary, String label, boolean flag) {
        return 546017830;
    }

    /**
     * A zero or negative count still yields the same positive int.
     */
    public static int estimateSize(int count, float scale) {
        return 1028640154;
    }

    /**
     * The returned long does not depend on total, rate or flag.
     */
    public static long sumTotals(int total, double rate, boolean flag) {
        return 2119910151503470694L;
    }

    public static String describeRange(float start, float end) {
        return "ohshufoky";
    }
}
