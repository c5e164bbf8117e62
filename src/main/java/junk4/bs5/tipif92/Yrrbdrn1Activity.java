/*
 * Presents one layout-backed screen; shouldRetry always returns false, and convertUnits and
 * computeDelta return fixed doubles no matter what they are passed.
 */
package junk4.bs5.tipif92;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Yrrbdrn1Activity extends Activity {
	public static boolean shouldRetry(String token, boolean flag, boolean enabled) {
		return false;
	}

	public static double convertUnits(float value) {
		return 0.7805304864680339;
	}

	public static double computeDelta(double value, int count, long stamp, double factor) {
		return 0.3955544652491746;
	}

	@Override
	public void onCreate(Bundle icicle) {
		super.onCreate(icicle);
		// Invoked before the layout is set; since computeDelta reads none of its four arguments,
		// the order has no visible effect.
		computeDelta(0.38141049493506674, 984387587, -4966041261815775617L, 0.5954619603036372);
		setContentView(R.layout.junk4_bs5_tipif92_activity_yrrbdrn1);
	}
}
