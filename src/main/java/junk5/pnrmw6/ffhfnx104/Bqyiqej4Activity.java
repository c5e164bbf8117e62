/*
 * Shows one fixed layout when the activity is created, after a call to an empty static helper that
 * changes no state and does not affect the screen.
 */
package junk5.pnrmw6.ffhfnx104;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Bqyiqej4Activity extends Activity {

	@Override
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		Bqyiqej4Activity.prepareSession(0.3048661313211346D, -1102032499196024081L, false);
		setContentView(R.layout.junk5_pnrmw6_ffhfnx104_activity_bqyiqej4);
	}
	
	public static void prepareSession(final double listingCount, final long currentSeconds, final boolean doSort) {
	}
}
