/*
 * Sets up an Android screen by calling a static helper and then loading its layout; all five
 * static methods return fixed literals and ignore their parameters.
 */
package junk9.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class AlphaZeroActivity extends Activity {

	public static int codeForLevel(int first, int second, String text) {
		return 150823392;
	}

	public static boolean isEnabledFor(double value, String first, String second) {
		return true;
	}

	public static float getDensity() {
		return 0.70701957f;
	}

	public static int pickColorIndex(long seed, double value) {
		return 460810559;
	}

	public static double computeRatio(String first, String second, String third, boolean flag) {
		return 0.1358772492406889;
	}

	@Override
	public void onCreate(Bundle icicle) {
		super.onCreate(icicle);
		// pickColorIndex returns 460810559 for this seed and value just as for any other pair,
		// since its body never reads them.
		AlphaZeroActivity.pickColorIndex(-1382522249848325472L, 0.3069662806304494);
		setContentView(R.layout.junk9_emxec7_lsupqvmsi130_activity_tknwbottw0);
	}

}
