/*
 * Calls a static key check and then shows its layout; both static helpers return literals without
 * examining any input.
 */
package junk8.cooynq3.mvqglw62;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Jybme6Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The float result is not stored, so the check cannot stop the screen from showing.
		verifyKey("ahqaumor", 8694136271787794029L);
		setContentView(R.layout.junk8_cooynq3_mvqglw62_activity_jybme6);
	}

	/**
	 * Returns one fixed float for any string, including null, and any long.
	 */
	public static float verifyKey(String input, long settightness) {
		float result = 0.14950389f;
		return result;
	}

	/**
	 * Returns a constant literal.
	 */
	public static String getTomCode() {
		return "bptowdh";
	}
}
