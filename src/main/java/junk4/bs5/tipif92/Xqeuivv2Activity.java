/*
 * Shows one screen and afterwards calls computeAngle, which returns a constant double;
 * updateBounds has an empty body and pickIndex returns a fixed negative index.
 */
package junk4.bs5.tipif92;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Xqeuivv2Activity extends Activity {
	public static void updateBounds(boolean enabled, boolean flag, float value) {
	}

	public static int pickIndex(double first, double second) {
		return -1769154160;
	}

	public static double computeAngle(float first, float second, int count) {
		return 0.3610505555421436;
	}

	@Override
	public void onCreate(Bundle icicle) {
		super.onCreate(icicle);
		setContentView(R.layout.junk4_bs5_tipif92_activity_xqeuivv2);
		// Runs after setContentView; the result is not kept.
		computeAngle(0.2993095F, 0.9123796F, 1956574553);
	}
}
