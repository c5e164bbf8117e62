/*
 * Builds an Android screen that calls a static helper and then sets its layout; each static method
 * returns a literal and reads none of its parameters.
 */
package junk9.beta.views;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class BetaSixActivity extends Activity {

	public static float calcProgress(long seed, int count, boolean flag, float scale) {
		return 0.93705696f;
	}

	public static long deriveId(float scale, long seed, boolean flag) {
		return -5602786069439819892L;
	}

	@Override
	public void onCreate(Bundle icicle) {
		super.onCreate(icicle);
		// calcProgress returns 0.93705696f whatever seed, count, flag or scale it receives.
		BetaSixActivity.calcProgress(-3068501123475270562L, 277687603, false, 0.58758485f);
		setContentView(R.layout.junk9_gkd6_abjkp69_activity_yqgxskxsl2);
	}

}
