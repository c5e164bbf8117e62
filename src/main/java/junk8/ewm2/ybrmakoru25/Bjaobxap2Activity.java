/*
 * Calls a static crop-mode getter before inflating its layout; three static getters return fixed
 * numbers and ignore their arguments.
 */
package junk8.ewm2.ybrmakoru25;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Bjaobxap2Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The int result is not kept.
		getCropMode(false, 8551934854549797754l, -49055176);
        setContentView(R.layout.junk8_ewm2_ybrmakoru25_activity_bjaobxap2);
	}

	/**
	 * Returns one constant int for any x and y.
	 */
	public static int getImageCount(long x, double y) {
		return 1192272733;
	}

	/**
	 * Returns the same double for every argument combination.
	 */
	public static double getAspect(int x, boolean y, long z) {
		return 0.6944174340034541d;
	}

	/**
	 * None of res, buf or random is read, so the int is fixed.
	 */
	public static int getCropMode(boolean res, long buf, int random) {
		return 955621227;
	}

}
