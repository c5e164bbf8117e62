/*
 * Calls a static setter, then loads one layout as an Android screen; the two setters are empty,
 * and measureRatio returns a fixed double.
 */
package junk9.gamma.pages;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class GammaOneActivity extends Activity {

	public static void clearCache() {
	}

	public static void setThreshold(float threshold) {
	}

	public static double measureRatio(long seed) {
		return 0.7822959830623585;
	}

	@Override
	public void onCreate(Bundle icicle) {
		super.onCreate(icicle);
		// setThreshold has an empty body, so this value is not kept.
		GammaOneActivity.setThreshold(0.41163427f);
		setContentView(R.layout.junk9_jpsrvr3_xsuatuwenth6_activity_fsyfydc1);
	}

}
