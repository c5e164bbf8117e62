/*
 * Shows a fixed layout on creation and afterwards calls checkLimit, discarding its result. Every
 * static helper here returns a fixed value, so the arguments passed change nothing.
 */
package junk1.wj9.dufvcegejl75;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Aoixwu0Activity extends Activity {
	/**
	 * Always true; ratio and seed are unused, and min and max are not compared with anything.
	 */
	public static boolean checkLimit(double ratio, long seed, int min, int max) {return true;}
    public static int findOffset(String needle, int size) {return -463823742;}
    public static long nextSequence() {return -4737666003420902546L;}
	public static float weighValue(int count, boolean flag) {return 0.45306402f;}
	public static float scaleWeight(double factor) {return 0.80737025f;}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk1_wj9_dufvcegejl75_activity_aoixwu0);
		checkLimit(0.6897464576663416, -5826284448607412036L, -1579443568, 2128713354);
	}

}
