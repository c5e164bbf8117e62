/*
 * Calls isReady before setting the layout and discards its result. isReady answers false for any
 * input, and joinSegments returns a fixed String instead of combining its two arguments.
 */
package junk5.uda8.lsstwiokawkwrq91;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Mkvdquhp0Activity extends Activity {

	@Override
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		Mkvdquhp0Activity.isReady(0.059066655639353205D, -957327560, 0.0045596957F);
		setContentView(R.layout.junk5_uda8_lsstwiokawkwrq91_activity_mkvdquhp0);
	}
	
	public static String joinSegments(final String hfeed_elem_name, final String feed_elem_value) {
		return "hegs";
	}
	
	public static boolean isReady(final double bmd, final int dollarCount, final float grindSize) {
		return false;
	}
}
