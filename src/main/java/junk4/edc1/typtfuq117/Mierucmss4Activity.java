/*
 * Shows one screen after calling computeTagHash, which returns a fixed long for any token, null
 * included. Of the other helpers, adjustPadding and recordSample have empty bodies and the rest
 * return constants.
 */
package junk4.edc1.typtfuq117;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Mierucmss4Activity extends Activity {
	public static long computeTagHash(String token) {
		return 7583244573356615355L;
	}

	public static void adjustPadding(int first, int second) {
	}

	public static String describeMode(boolean enabled, boolean flag, String token) {
		return "cbrdnwdrg";
	}

	public static double measureAngle(float value) {
		return 0.83439740353681;
	}

	public static void recordSample(double value, int count, boolean enabled) {
	}

	@Override
	public void onCreate(Bundle icicle) {
		super.onCreate(icicle);
		// The hash is not stored, so nothing later depends on this call.
		computeTagHash("ertuixik");
		setContentView(R.layout.junk4_edc1_typtfuq117_activity_mierucmss4);
	}
}
