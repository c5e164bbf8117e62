/*
 * Android activity whose creation only sets its layout; its two static helpers hold no state and
 * return fixed values regardless of their arguments.
 */
package junk3.xuci0.ivonlssypm116;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ekcoqqlvk1Activity extends Activity {
    @Override public void onCreate(Bundle savedInstanceState) {        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_xuci0_ivonlssypm116_activity_ekcoqqlvk1);
    }
    public static long mixSeed(long n, double min, double mu, long epoch) {
        return -8165416910003084314L;
    }
    public static boolean isValid(float m, String k) {
        return false;
    }
}
