/*
 * Calls logTransition with fixed values before setting the layout, and its body is empty, so
 * nothing is logged. scaleRatio returns a constant, ignores its three arguments and is not called
 * here.
 */
package junk5.uda8.lsstwiokawkwrq91;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Tmsha7Activity extends Activity {

	@Override
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		Tmsha7Activity.logTransition(-240333821, 7071872745897573081L, 0.5139749899797535D, "cjmulxxq");
		setContentView(R.layout.junk5_uda8_lsstwiokawkwrq91_activity_tmsha7);
	}
	
	public static void logTransition(final int offsetFrom, final long title_order_index, final double target_cuc, final String stageName) {
	}
	
	public static double scaleRatio(final double widthPort, final int flCount, final int plId) {
		return 0.6994930999305712D;
	}
}
