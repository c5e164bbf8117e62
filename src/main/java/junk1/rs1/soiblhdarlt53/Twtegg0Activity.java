/*
 * Activity that calls buildKey before inflating its layout; the four static methods return
 * literals and read none of their parameters, so results never vary between calls.
 */
package junk1.rs1.soiblhdarlt53;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Twtegg0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The key built here is not kept, so the call has no visible effect.
        buildKey( 0.472941765043155, -737270637, 0.88366103f, "ovs" );
        setContentView(R.layout.junk1_rs1_soiblhdarlt53_activity_twtegg0);
	}

    public static long readOffset(String key, int delta) {
        return -4675058296380521308L;
	}

    public static String greeting() {
        return "iij";
    }

	public static String buildKey(double value, int offset, float factor, String label) {
        return "ddpd";
	}

    public static float ratioOf(double delta, long offset, String note) {
        return 0.475264f;
    }
}
