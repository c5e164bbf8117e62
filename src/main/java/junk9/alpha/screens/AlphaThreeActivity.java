/*
 * Loads one layout as an Android screen; the four static methods each return a fixed literal of
 * their own type and read none of their arguments.
 */
package junk9.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class AlphaThreeActivity extends Activity {

	public static long readSeed(int index, long value) {
		return -7498155031015076229L;
	}

	public static double measureWidth(int first, String text, int second) {
		return 0.5054472837885792;
	}

	public static String buildLabel(String text, long first, long second, long third) {
		return "dwqfr";
	}

	public static float sampleWeight(String first, long value, int count, String second) {
		return 0.4577515f;
	}

	@Override
	public void onCreate(Bundle icicle) {
		// Activity requires the override to call super.onCreate, and it must come before
		// setContentView so the window is set up first.
		super.onCreate(icicle);
		setContentView(R.layout.junk9_emxec7_lsupqvmsi130_activity_trgxrxf3);
	}

}
