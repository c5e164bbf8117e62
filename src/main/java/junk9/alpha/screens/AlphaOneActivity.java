/*
 * Builds an Android screen by calling a static helper and then loading its layout; both static
 * methods return fixed literals whatever they are passed.
 */
package junk9.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class AlphaOneActivity extends Activity {

	public static boolean isReady() {
		return true;
	}

	public static int chooseIndex(boolean flag, double first, double second, long seed) {
		return 2121110712;
	}

	@Override
	public void onCreate(Bundle icicle) {
		super.onCreate(icicle);
		// With any flag, doubles and seed, chooseIndex returns 2121110712, so these arguments do
		// not change its result.
		AlphaOneActivity.chooseIndex(true, 0.2688195646724426, 0.9042640787577944, -5001087940401970545L);
		setContentView(R.layout.junk9_emxec7_lsupqvmsi130_activity_ulirodyy1);
	}

}
