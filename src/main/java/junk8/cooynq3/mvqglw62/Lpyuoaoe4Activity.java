/*
 * Shows its layout first, then calls a static check whose result is not kept; the other helpers
 * return constants or do nothing.
 */
package junk8.cooynq3.mvqglw62;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Lpyuoaoe4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk8_cooynq3_mvqglw62_activity_lpyuoaoe4);
        // Its false result is not kept, so the activity behaves the same either way.
        avoidHack();
	}

	/**
	 * Returns false on every call.
	 */
	public static boolean avoidHack() {
		return false;
	}

	/**
	 * Returns a constant string.
	 */
	public static String getThisCode() {
		return "yjkq";
	}

	/**
	 * Has an empty body, so neither argument has any effect.
	 */
	public static void frameCABuffer(float pageNum, boolean lastFlag) {
	}

	/**
	 * Returns the same int for every code, flag, default and time, so defaultValue is never what
	 * comes back.
	 */
	public static int getGlobalConfig(String code, boolean enabled, double defaultValue, long timeSeconds) {
		int result = 109145826;
		return result;
	}
}
