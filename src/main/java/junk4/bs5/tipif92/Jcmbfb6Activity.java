/*
 * Presents one layout-backed screen; resetState has an empty body, and the other static helpers
 * return constant values without reading their parameters.
 */
package junk4.bs5.tipif92;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Jcmbfb6Activity extends Activity {
	public static void resetState() {
	}

	public static double estimateDistance(boolean enabled, boolean flag, int first, int second) {
		return 0.28653778702665433;
	}

	public static long readStamp(float value) {
		return -5911050731632862098L;
	}

	@Override
	public void onCreate(Bundle icicle) {
		super.onCreate(icicle);
		// Called before setContentView, yet with an empty body it changes no state.
		resetState();
		setContentView(R.layout.junk4_bs5_tipif92_activity_jcmbfb6);
	}
}
