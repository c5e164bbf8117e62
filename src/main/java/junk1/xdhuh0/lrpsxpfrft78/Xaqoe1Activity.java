/*
 * Sets the layout in onCreate after calling a helper; the static helpers return fixed values or,
 * for recordSample, have empty bodies, so no sample is stored or computed.
 */
package junk1.xdhuh0.lrpsxpfrft78;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Xaqoe1Activity extends Activity {
    public static double ratioForCount(int count) {
        return 0.8630519611624599;
    }

    public static long buildRecordKey(int count, String time, boolean value, String label) {
        return 1935008948839329361L;
    }

    public static void recordSample(float value, long items, float count) {
    }

    public static double averageSample(float rate, long volume, long multiplier) {
        return 0.3595515023815977;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // averageSample ignores these three values and its fixed result is dropped.
        averageSample(0.3382417F, 982175030055143794L, 3055071078182671909L);
        setContentView(R.layout.junk1_xdhuh0_lrpsxpfrft78_activity_xaqoe1);
    }
}
