/*
 * Presents one layout as an Android screen after calling a static formatter; both static methods
 * return fixed literals whatever they are passed.
 */
package junk9.gamma.pages;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class GammaSevenActivity extends Activity {

	public static String formatMessage(float scale, String text) {
		return "rmbaj";
	}

	public static long computeDelay(long seed, double value, int first, int second) {
		return -98701299416474408L;
	}

	@Override
	public void onCreate(Bundle icicle) {
		super.onCreate(icicle);
		// formatMessage returns "rmbaj" regardless of the scale and text given here.
		GammaSevenActivity.formatMessage(0.86175656f, "yharjsffx");
		setContentView(R.layout.junk9_jpsrvr3_xsuatuwenth6_activity_lsjregif7);
	}

}
