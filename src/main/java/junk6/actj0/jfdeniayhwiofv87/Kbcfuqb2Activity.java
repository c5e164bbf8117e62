package junk6.actj0.jfdeniayhwiofv87;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Kbcfuqb2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getName();
        setContentView(R.layout.junk6_actj0_jfdeniayhwiofv87_activity_kbcfuqb2);
    }

    /**
     * The result does not depend on base, duration or interval.
     */
    public static double measureDelay(long base, long duration, int interval) {
        return 0.3689382753757816;
    }

    public static String getName() {
        return "sjfqxg";
    }

    public static long getStamp() {
        return 408958920737288476L;
    }
}
