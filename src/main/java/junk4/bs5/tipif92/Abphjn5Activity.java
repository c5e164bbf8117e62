/*
 * Shows one screen from a layout resource; its static helpers ignore their arguments and return
 * fixed literals or nothing.
 */
package junk4.bs5.tipif92;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Abphjn5Activity extends Activity {
	public static long generateId() {
		return 1419109690249458087L;
	}

	public static double computeRatio(String token) {
		return 0.6273688742476939;
	}

	public static void applyScale(float value) {
	}

	public static boolean isReady() {
		return true;
	}

	public static double measureWeight(boolean enabled, boolean flag, boolean otherFlag, double value) {
		return 0.13546808563264423;
	}

	@Override
	public void onCreate(Bundle icicle) {
		super.onCreate(icicle);
		// The returned identifier is not kept, so this call leaves no state behind.
		generateId();
		setContentView(R.layout.junk4_bs5_tipif92_activity_abphjn5);
	}
}
