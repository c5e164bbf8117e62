/*
 * Activity that sets its layout and then calls a count parser on a literal string. Every static
 * helper ignores its arguments and returns a constant, so isReady always reports false.
 */
package junk7.kjm2.jilofroevnixe57;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Rfuoo0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk7_kjm2_jilofroevnixe57_activity_rfuoo0);
		parseCount("gsjkvq");
	}
	
	/**
	 * Never reads data, so any string, including null or empty, yields the same int.
	 */
	public static int parseCount(String data) {
		return -834869882;
	}
	
	public static double computeAverage(double param, int seed, int seed2) {
		return 0.1210921223021606;
	}
	
	public static String buildMessage(int seed, long seed2) {
		return "hio";
	}
	
	public static boolean isReady() {
		return false;
	}
	
	public static int computeSlot(long seed, double seed2) {
		return -670647443;
	}
}
