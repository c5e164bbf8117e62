/*
 * Inflates its layout after a discarded rate lookup; five static helpers either return a fixed
 * value or have empty bodies, and none keeps state between calls.
 */
package junk8.rimr7.ufwteghtghqqe41;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Yfaybbq5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getRate(9168164703347775591l,0.7617934F,0.49404201482182875D);
        setContentView(R.layout.junk8_rimr7_ufwteghtghqqe41_activity_yfaybbq5);
    }
    public static int getIndex(){return -541070937;}
    public static long getCode(String prefix){return -4132953065138781176l;}
    public static double getRate(long duration, float width, double scale){return 0.34468584058406726D;}
    /**
     * The body is empty, so no delay or pulse happens.
     */
    public static void sendPulse(long delay, double scale){}
    public static void reset(boolean flag){}
}
