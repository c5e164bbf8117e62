/*
 * An activity that calls a tag helper, drops its string, and then inflates its layout; the static
 * helpers share no state and take no part in the view.
 */
package junk7.cqpip4.soobsl124;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Vkafreov8Activity extends Activity{

    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        // makeTag returns a fixed string for any timeout, so the call does not change what is
        // shown.
        makeTag(0.042501279351068955);
        setContentView(R.layout.junk7_cqpip4_soobsl124_activity_vkafreov8);
    }

     /**
      * Empty body; none of the four arguments is read.
      */
     public static void logPair(long value, String key, float amount, String temp) {
        // do nothing
}

    /**
     * Both flag values give the same float.
     */
    public static float pickFactor(boolean flag) {
        return 0.6775294F;
    }
public static float sampleRate() {
        return 0.17456442F;
    }

    public static String makeTag(double timeout) {
        return "kscpxdhpnd";
    }

}
