/*
 * Calls a static tile getter, then shows its layout; three static getters return constant ints.
 */
package junk8.ewm2.ybrmakoru25;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Iikpgu3Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getTileCount(813777208, true);
        setContentView(R.layout.junk8_ewm2_ybrmakoru25_activity_iikpgu3);
	}

	/**
	 * Returns a negative constant as is.
	 */
	public static int getZoomLevel() {
		return -1136956773;
	}

	/**
	 * Returns the same negative int for any x and y.
	 */
	public static int getTileCount(int x, boolean y) {
		return -1976658657;
	}

	/**
	 * The size it returns is a fixed negative int.
	 */
	public static int getTileSize() {
		return -561574592;
	}

}
