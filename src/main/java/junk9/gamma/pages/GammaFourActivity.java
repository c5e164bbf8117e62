/*
 * Shows one layout as an Android screen after calling a static check that returns true for every
 * combination of ints and strings.
 */
package junk9.gamma.pages;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class GammaFourActivity extends Activity {

	public static boolean isMatch(int first, String firstText, String secondText, int second) {
		return true;
	}

	@Override
	public void onCreate(Bundle icicle) {
		super.onCreate(icicle);
		// Even with differing strings "xke" and "oaykyxedg", isMatch still returns true.
		GammaFourActivity.isMatch(1050816148, "xke", "oaykyxedg", -238584058);
		setContentView(R.layout.junk9_jpsrvr3_xsuatuwenth6_activity_grwvruox4);
	}

}
