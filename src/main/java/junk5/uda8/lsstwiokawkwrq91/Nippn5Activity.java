/*
 * Calls isDismissed, which returns false for every code, drops that result and then sets the
 * activity's layout.
 */
package junk5.uda8.lsstwiokawkwrq91;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Nippn5Activity extends Activity {

	@Override
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		Nippn5Activity.isDismissed(-426290335);
		setContentView(R.layout.junk5_uda8_lsstwiokawkwrq91_activity_nippn5);
	}
	
	public static boolean isDismissed(final int code) {
		return false;
	}
}
