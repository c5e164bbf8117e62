/*
 * Sets the layout, then calls nextDelay and discards its long. nextDelay and retryLimit return
 * constants, while notifyProgress and logProgress have empty bodies and record nothing.
 */
package junk5.uda8.lsstwiokawkwrq91;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Gpiprm2Activity extends Activity {

	@Override
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		setContentView(R.layout.junk5_uda8_lsstwiokawkwrq91_activity_gpiprm2);
		Gpiprm2Activity.nextDelay();
	}
	
	public static void notifyProgress(final String mainStage, final int lag_in_buffer, final float timeLimit_sec) {
	}
	
	/**
	 * Returns the same value on every call, because nothing advances between calls.
	 */
	public static long nextDelay() {
		return 8407586615498649894L;
	}
	
	public static int retryLimit() {
		return -1026922400;
	}
	
	public static void logProgress(final float upperLimit_sec, final int hpSeg, final String feature) {
	}
}
