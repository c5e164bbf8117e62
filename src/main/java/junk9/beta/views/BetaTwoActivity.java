/*
 * Shows one layout as an Android screen after calling a static method; the static methods return
 * fixed literals, and applyBounds does nothing.
 */
package junk9.beta.views;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class BetaTwoActivity extends Activity {

	public static boolean isActive(boolean flag) {
		return true;
	}

	public static boolean hasPending() {
		return false;
	}

	public static double computeWeight(float first, float second) {
		return 0.8312667495391702;
	}

	/**
	 * The body is empty, so no bounds are stored or checked.
	 */
	public static void applyBounds(int first, int second, int third) {
	}

	public static float scoreValue(double value, int count) {
		return 0.5869608f;
	}

	@Override
	public void onCreate(Bundle icicle) {
		super.onCreate(icicle);
		// These three ints reach applyBounds, which ignores them.
		BetaTwoActivity.applyBounds(748550407, 1796861840, 1550055980);
		setContentView(R.layout.junk9_gkd6_abjkp69_activity_nmfpvhkjl6);
	}

}
