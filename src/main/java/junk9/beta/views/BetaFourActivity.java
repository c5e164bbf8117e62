/*
 * Presents one layout as an Android screen, first calling a static helper; each static method
 * returns a constant literal and reads none of its arguments.
 */
package junk9.beta.views;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class BetaFourActivity extends Activity {

	public static double parseRate(String text) {
		return 0.2748589834434988;
	}

	public static float sampleLevel(double first, double second, int count, float scale) {
		return 0.5528494f;
	}

	public static boolean isValid(String text, float scale, double first, double second) {
		return false;
	}

	@Override
	public void onCreate(Bundle icicle) {
		super.onCreate(icicle);
		// sampleLevel yields 0.5528494f here and would yield the same for any doubles, count or
		// scale.
		BetaFourActivity.sampleLevel(0.7060459386243432, 0.9989591445950313, -1743984856, 0.6082639f);
		setContentView(R.layout.junk9_gkd6_abjkp69_activity_rfqyuvbmh4);
	}

}
