/*
 * Presents one layout-backed screen, calling generateSeed first. The seed, like the results of
 * mixValues and accumulateTotal, is a hard-coded long that no input changes, and applyDelay has an
 * empty body.
 */
package junk4.fni5.tnadyp33;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ealuvu4Activity extends Activity {
	public static long mixValues(long first, long second) {
		return 6067978962627399387L;
	}

	public static long accumulateTotal(double first, double second, boolean enabled, double third) {
		return -7493548878794876989L;
	}

	public static void applyDelay(double value) {
	}

	public static long generateSeed() {
		return -1487451722384446110L;
	}

	@Override
	public void onCreate(Bundle icicle) {
		super.onCreate(icicle);
		generateSeed();
		setContentView(R.layout.junk4_fni5_tnadyp33_activity_ealuvu4);
	}
}
