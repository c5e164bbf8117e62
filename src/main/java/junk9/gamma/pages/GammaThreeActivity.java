/*
 * Calls a static helper that returns a fixed long, then loads one layout as an Android screen.
 */
package junk9.gamma.pages;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class GammaThreeActivity extends Activity {

	public static long getTotalBytes(double value) {
		return 7738101946950113654L;
	}

	@Override
	public void onCreate(Bundle icicle) {
		super.onCreate(icicle);
		// getTotalBytes ignores its double and returns 7738101946950113654L.
		GammaThreeActivity.getTotalBytes(0.2375030164367653);
		setContentView(R.layout.junk9_jpsrvr3_xsuatuwenth6_activity_ixjnkggd3);
	}

}
