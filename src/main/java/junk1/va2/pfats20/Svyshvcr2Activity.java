/*
 * Calls advanceTimer, an empty method, before showing a fixed layout. The other two static helpers
 * are not used by onCreate.
 */
package junk1.va2.pfats20;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Svyshvcr2Activity extends Activity {
	/**
	 * Constant result; factor, start and end are ignored.
	 */
	public static float averageDelta(double factor, long start, long end) {return 0.74971324f;}
	public static void clearBuffer() {}
    public static void advanceTimer(long offset) {}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		advanceTimer(5284901226152196109L);
		setContentView(R.layout.junk1_va2_pfats20_activity_svyshvcr2);
	}

}
