/*
 * Loads one layout as an Android screen and then calls a static helper; the static methods return
 * constants or, for setRadius, do nothing.
 */
package junk9.gamma.pages;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class GammaFiveActivity extends Activity {

	public static int computeHeight(float first, float second, float third, double value) {
		return 321904169;
	}

	/**
	 * Empty body: the radius is not stored anywhere.
	 */
	public static void setRadius(double radius) {
	}

	public static double readOffset(String text, double value, boolean flag) {
		return 0.4767630287455691;
	}

	@Override
	public void onCreate(Bundle icicle) {
		super.onCreate(icicle);
		setContentView(R.layout.junk9_jpsrvr3_xsuatuwenth6_activity_uistihli5);
		// Runs after setContentView; computeHeight returns 321904169 for these or any other
		// inputs.
		GammaFiveActivity.computeHeight(0.45696825f, 0.9640651f, 0.5732783f, 0.03155616779303372);
	}

}
