/*
 * Shows one layout as an Android screen; its one static method returns false for every input.
 */
package junk9.beta.views;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class BetaThreeActivity extends Activity {

	public static boolean checkThreshold(double value, long seed, boolean flag, float scale) {
		return false;
	}

	@Override
	public void onCreate(Bundle icicle) {
		super.onCreate(icicle);
		setContentView(R.layout.junk9_gkd6_abjkp69_activity_oikmk3);
	}

}
