/*
 * Shows one screen, then calls measureSpan, which returns a constant float whatever its long, int
 * and string arguments; logEvent has an empty body.
 */
package junk4.fni5.tnadyp33;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Bilvbgn0Activity extends Activity {
	public static float measureSpan(long value, int count, String token) {
		return 0.68946844F;
	}

	public static void logEvent(long value, String first, String second, String third) {
	}

	@Override
	public void onCreate(Bundle icicle) {
		super.onCreate(icicle);
		setContentView(R.layout.junk4_fni5_tnadyp33_activity_bilvbgn0);
		measureSpan(-4495445073400839098L, -1700864896, "ccxjaqtl");
	}
}
