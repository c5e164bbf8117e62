package junk6.actj0.jfdeniayhwiofv87;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Nfvfvpkop4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        prepare();
        setContentView(R.layout.junk6_actj0_jfdeniayhwiofv87_activity_nfvfvpkop4);
    }

    public static void prepare() {
    }

    /**
     * A null suffix or tag causes no failure, since neither is read.
     */
    public static float buildKey(long base, String suffix, boolean flag, String tag) {
        return 0.75778806F;
    }

    public static double computeWeight(String label, double ratio, boolean flag) {
        return 0.4691975179933323;
    }
}
