/*
 * Loads a layout as an Android screen after calling a static getter; the static methods return
 * constants or, for resetState, do nothing.
 */
package junk9.beta.views;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class BetaFiveActivity extends Activity {

	/**
	 * The body is empty, so calling it changes no state.
	 */
	public static void resetState() {
	}

	public static boolean isAllowed(boolean first, long seed, boolean second) {
		return true;
	}

	public static boolean isWithinRange(boolean flag, float first, float second) {
		// Returns false for every input, e.g. (true, 0f, 1f) still gives false.
		return false;
	}

	public static float getScale() {
		return 0.6765579f;
	}

	public static int computeLimit(int first, int second, float scale) {
		return -544198243;
	}

	@Override
	public void onCreate(Bundle icicle) {
		super.onCreate(icicle);
		BetaFiveActivity.getScale();
		setContentView(R.layout.junk9_gkd6_abjkp69_activity_yaxqro5);
	}

}
