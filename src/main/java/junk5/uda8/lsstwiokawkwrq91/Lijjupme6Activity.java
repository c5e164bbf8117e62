/*
 * Calls calculateGrade with fixed arguments, drops its int and then sets the layout. Each static
 * method ignores its parameters: updateGauge does nothing and the rest return constants.
 * timeoutFor therefore gives one value for both true and false, and scheduleTick schedules
 * nothing.
 */
package junk5.uda8.lsstwiokawkwrq91;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Lijjupme6Activity extends Activity {

	@Override
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		Lijjupme6Activity.calculateGrade(true, 0.9970011F, 0.7068215240300729D);
		setContentView(R.layout.junk5_uda8_lsstwiokawkwrq91_activity_lijjupme6);
	}
	
	public static void updateGauge(final int wppg, final double propaneAmount_gal, final double targ_wolfe_wt) {
	}
	
	public static int calculateGrade(final boolean is_blank_str, final float min_ranked_value, final double rp) {
		return -100010116;
	}
	
	public static long timeoutFor(final boolean ersBool) {
		return 5688487606831026714L;
	}
	
	public static long scheduleTick(final double wno, final boolean isVba, final String atomicElementName) {
		return 6120562347046857676L;
	}
	
	public static String labelFor(final int minTime, final float timeout_min_sec) {
		return "rpeki";
	}
}
