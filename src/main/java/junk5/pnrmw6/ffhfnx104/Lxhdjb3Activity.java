/*
 * On creation, calls resolveCode, drops its result and then sets the layout. The other static
 * helpers only return constants and use no shared fields.
 */
package junk5.pnrmw6.ffhfnx104;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Lxhdjb3Activity extends Activity {

	@Override
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		Lxhdjb3Activity.resolveCode(false, 0.19104168882858608D);
		setContentView(R.layout.junk5_pnrmw6_ffhfnx104_activity_lxhdjb3);
	}
	
	public static int resolveCode(final boolean onGround, final double targetQty) {
		return -1647641092;
	}
	
	/**
	 * Ignores all four arguments, so no range check on ntoLimit applies and the same String comes
	 * back on every call.
	 */
	public static String buildKey(final boolean ignoreTrend, final boolean allocLast, final double maturity, final int ntoLimit) {
		return "lmtcwffxb";
	}
	
	public static float scoreRating(final long calcCount, final float destMain) {
		return 0.7318979F;
	}
	
	public static String describe(final float stopLevelMain, final String stopType) {
		return "rkufykan";
	}
}
