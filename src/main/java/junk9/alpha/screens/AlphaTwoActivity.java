/*
 * Displays one layout as an Android screen after calling a static helper; every static method
 * gives back a constant literal, so the same value comes out for any input.
 */
package junk9.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class AlphaTwoActivity extends Activity {

	public static long hashKey(String text, long seed, int count) {
		return -7628020810957451790L;
	}

	public static String formatTag(String text, long seed) {
		return "wjcsfbcw";
	}

	public static int pickLimit(boolean flag, float scale, int count, double value) {
		return -570726061;
	}

	public static String buildCode(double first, int count, double second, String text) {
		return "dcwtxe";
	}

	@Override
	public void onCreate(Bundle icicle) {
		super.onCreate(icicle);
		// formatTag returns "wjcsfbcw" for any text and seed, so the literal arguments passed here
		// have no effect on its result.
		AlphaTwoActivity.formatTag("nqwdsentt", 4385299208447612371L);
		setContentView(R.layout.junk9_emxec7_lsupqvmsi130_activity_xfijugvqx2);
	}

}
