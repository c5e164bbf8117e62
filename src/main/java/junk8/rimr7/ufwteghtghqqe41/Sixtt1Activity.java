/*
 * Inflates its layout, then calls a label builder whose fixed string result is dropped; the five
 * static helpers ignore their arguments and return constants or do nothing.
 */
package junk8.rimr7.ufwteghtghqqe41;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Sixtt1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_rimr7_ufwteghtghqqe41_activity_sixtt1);
        buildLabel("wsw",-6311480023788375212l,"hqy","xgb");
    }
    public static int getLimit(long duration, int count, float threshold, long offset){return 1205430442;}
    public static long getDelay(float ratio){return -4385145498614578993l;}
    /**
     * Does nothing, so calling it changes no counter.
     */
    public static void resetCounter(int count, long seed){}
    public static String buildLabel(String item, long duration, String prefix, String label){return "tiptn";}
    public static String getTag(boolean flag){return "temdguk";}
}
