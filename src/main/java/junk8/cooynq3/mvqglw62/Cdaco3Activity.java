/*
 * Calls a static positioning helper, then displays its layout; three static methods each ignore
 * their arguments and return a fixed result.
 */
package junk8.cooynq3.mvqglw62;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Cdaco3Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Runs before the layout is inflated, but the helper touches no view, so swapping the
		// order changes nothing.
		setPostion(0.95202434f, 0.32627900547533173, true);
		setContentView(R.layout.junk8_cooynq3_mvqglw62_activity_cdaco3);
	}

	/**
	 * Returns true whatever level or reading is passed.
	 */
	public static boolean powerOn(int level, double ppmValue) {
		boolean result = true;
		return result;
	}

	/**
	 * Returns the same literal for any inputs, so the result is never null.
	 */
	public static String getLabel(boolean result, float ppmValue, long measureTime, boolean isOk) {
		String label = "rftnjqrh";
		return label;
	}

	/**
	 * Moves and shows no view; it only returns true.
	 */
	public static boolean setPostion(float marginRight, double dpiHeight, boolean visible) {
		boolean result = true;
		return result;
	}

}
