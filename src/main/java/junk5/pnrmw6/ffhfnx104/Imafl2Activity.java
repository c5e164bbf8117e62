/*
 * Sets the activity's layout on creation after calling computeIndex and discarding its int result.
 */
package junk5.pnrmw6.ffhfnx104;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Imafl2Activity extends Activity {

	@Override
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		Imafl2Activity.computeIndex(0.41592374537907895D, "ncdaovvnt");
		setContentView(R.layout.junk5_pnrmw6_ffhfnx104_activity_imafl2);
	}
	
	/**
	 * Returns a fixed int whatever the arguments are, so calls with any values give equal results.
	 */
	public static int countItems(final double retentAmt, final long travelTime_sec, final boolean isFarthestFirst, final long clock_sec) {
		return 1693476865;
	}
	
	public static int computeIndex(final double settleDate, final String fpr) {
		return 1692220850;
	}
}
