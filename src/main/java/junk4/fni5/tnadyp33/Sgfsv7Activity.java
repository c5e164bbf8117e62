/*
 * Shows one screen after calling describeLevel, which returns a fixed three-letter string for any
 * float. The other helpers likewise return constant longs, a double or an int and never look at
 * their string, float or int arguments.
 */
package junk4.fni5.tnadyp33;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Sgfsv7Activity extends Activity {
	public static long sumChecks(String first, String second, int count, int limit) {
		return -4343766508528554305L;
	}

	public static double measureLength(String token) {
		return 0.7216087853649171;
	}

	public static long hashParts(float first, String token, float second, long value) {
		return -4677376142831900289L;
	}

	public static int pickCount() {
		return 980360443;
	}

	public static String describeLevel(float value) {
		return "fsy";
	}

	@Override
	public void onCreate(Bundle icicle) {
		super.onCreate(icicle);
		describeLevel(0.48618114F);
		setContentView(R.layout.junk4_fni5_tnadyp33_activity_sgfsv7);
	}
}
