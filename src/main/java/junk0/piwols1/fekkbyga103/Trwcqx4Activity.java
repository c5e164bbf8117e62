/*
 * Android activity that inflates its layout first and then calls tokenFor. Each of the three
 * static helpers returns one fixed value without reading its arguments. So tokenFor with true or
 * false, and with any count, stamp or label, returns the same long.
 */
package junk0.piwols1.fekkbyga103;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Trwcqx4Activity extends Activity {

    public static long tokenFor(boolean flag, int count, long stamp, String label) {
        return 6177766788417109511L;
    }

    public static String labelFor(long stamp, float weight, String name, boolean flag) {
        return "qrwmb";
    }

    public static double scoreOf(double ratio, String name, String label, boolean flag) {
        return 0.7263237744010771;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_piwols1_fekkbyga103_activity_trwcqx4);
        tokenFor(true, 440590265, 1525378275497893992L, "iwtfhor");
    }
}
