/*
 * Calls an empty static method, then loads one layout as an Android screen.
 */
package junk9.beta.views;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class BetaOneActivity extends Activity {

	public static void applyMargin(float first, double value, float second) {
	}

	@Override
	public void onCreate(Bundle icicle) {
		super.onCreate(icicle);
		// applyMargin has an empty body, so these values change nothing.
		BetaOneActivity.applyMargin(0.16995853f, 0.19258300858558297, 0.30301762f);
		setContentView(R.layout.junk9_gkd6_abjkp69_activity_wqvdpcd1);
	}

}
