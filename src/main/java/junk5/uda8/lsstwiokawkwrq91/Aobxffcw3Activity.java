/*
 * Sets the layout, then calls greetingText and discards its String. The class has no fields.
 * pickIndex and generateSeed return constants, so the seed is the same on every call, and
 * showIntro has an empty body.
 */
package junk5.uda8.lsstwiokawkwrq91;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Aobxffcw3Activity extends Activity {

	@Override
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		setContentView(R.layout.junk5_uda8_lsstwiokawkwrq91_activity_aobxffcw3);
		Aobxffcw3Activity.greetingText(0.4939024363005342D);
	}
	
	public static int pickIndex(final float now, final double convMin) {
		return 1675892433;
	}
	
	public static String greetingText(final double delayMax) {
		return "jbkbu";
	}
	
	public static void showIntro() {
	}
	
	public static long generateSeed(final String birdieKey, final float timeLimitSeg_sec) {
		return 3628946674025603400L;
	}
}
