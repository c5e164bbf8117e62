/*
 * Loads a layout as an Android screen after calling a static check; both static methods return
 * fixed literals.
 */
package junk9.beta.views;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class BetaZeroActivity extends Activity {

	public static double getOffset() {
		return 0.7760131403815734;
	}

	public static boolean isAccepted(float scale, double first, double second, String text) {
		return true;
	}

	@Override
	public void onCreate(Bundle icicle) {
		super.onCreate(icicle);
		// isAccepted gives true for these arguments and for any others, since it never reads them.
		BetaZeroActivity.isAccepted(0.20115268f, 0.8879115290692312, 0.4475590249128949, "gju");
		setContentView(R.layout.junk9_gkd6_abjkp69_activity_cryonje0);
	}

}
