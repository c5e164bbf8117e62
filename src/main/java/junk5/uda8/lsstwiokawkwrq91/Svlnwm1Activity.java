/*
 * Calls timestampFor and drops its long before setting the layout. That method returns one
 * constant and reads neither the clock nor its float argument.
 */
package junk5.uda8.lsstwiokawkwrq91;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Svlnwm1Activity extends Activity {

	@Override
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		Svlnwm1Activity.timestampFor(0.89738F);
		setContentView(R.layout.junk5_uda8_lsstwiokawkwrq91_activity_svlnwm1);
	}
	
	public static long timestampFor(final float timestampMilli) {
		return -4459793933700732790L;
	}
}
