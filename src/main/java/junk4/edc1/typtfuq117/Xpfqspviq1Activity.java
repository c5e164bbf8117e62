/*
 * Presents one layout-backed screen after calling formatLabel; each static helper returns a
 * hard-coded int or string and reads none of its parameters.
 */
package junk4.edc1.typtfuq117;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Xpfqspviq1Activity extends Activity {
	public static int countPending(boolean enabled) {
		return -1003073964;
	}

	public static int roundStep(double value) {
		return -337741239;
	}

	public static String formatLabel(int count, long value) {
		return "boddy";
	}

	@Override
	public void onCreate(Bundle icicle) {
		super.onCreate(icicle);
		// The label string is not assigned, so nothing is built from it.
		formatLabel(-1580795151, 956846508594382846L);
		setContentView(R.layout.junk4_edc1_typtfuq117_activity_xpfqspviq1);
	}
}
