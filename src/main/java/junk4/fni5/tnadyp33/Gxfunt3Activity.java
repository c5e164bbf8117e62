/*
 * Displays one screen and then calls estimateRate, which yields a fixed float whatever the count,
 * value, flag or stamp. The remaining helpers return a constant string, negative int or double
 * without reading their arguments.
 */
package junk4.fni5.tnadyp33;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Gxfunt3Activity extends Activity {
	public static String buildHeader(long value, String first, String second, int count) {
		return "vaexshh";
	}

	public static float estimateRate(int count, double value, boolean enabled, long stamp) {
		return 0.9794042F;
	}

	public static int countSteps(double value) {
		return -102204068;
	}

	public static double measureRatio(int count) {
		return 0.741197115440552;
	}

	@Override
	public void onCreate(Bundle icicle) {
		super.onCreate(icicle);
		setContentView(R.layout.junk4_fni5_tnadyp33_activity_gxfunt3);
		estimateRate(-1876999864, 0.5480667833266025, true, -2910860412503081756L);
	}
}
