/*
 * Calls checkStatus, ignores its boolean and then sets the layout. The four static methods read no
 * fields and no arguments, and each returns a fixed double, int or boolean.
 */
package junk5.qbquj8.anujseqpv36;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Oxnciklxl4Activity extends Activity {

	@Override
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		Oxnciklxl4Activity.checkStatus(-1787895808149386747L, "abibhgabei");
		setContentView(R.layout.junk5_qbquj8_anujseqpv36_activity_oxnciklxl4);
	}
	
	public static double weightForMode(final boolean isTwoSided) {
		return 0.13528248146280697D;
	}
	
	public static int maxRetries() {
		return -1125699455;
	}
	
	/**
	 * Returns true even when onGround is false.
	 */
	public static boolean isAvailable(final boolean onGround, final long clock_sec) {
		return true;
	}
	
	public static boolean checkStatus(final long hpt, final String cfa_bscl) {
		return false;
	}
}
