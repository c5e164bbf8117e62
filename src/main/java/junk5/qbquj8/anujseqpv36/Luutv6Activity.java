/*
 * Calls deriveStamp and discards its long before showing the layout. All four static methods
 * ignore their parameters and return literals, so their results do not depend on the clock, the
 * input or the call order.
 */
package junk5.qbquj8.anujseqpv36;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Luutv6Activity extends Activity {

	@Override
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		Luutv6Activity.deriveStamp(0.6316674371238187D);
		setContentView(R.layout.junk5_qbquj8_anujseqpv36_activity_luutv6);
	}
	
	public static double sampleWeight(final float ratio, final long stamp, final double saCode) {
		return 0.17115039037865565D;
	}
	
	public static String formatCaption(final long unit_xx, final float unixSec) {
		return "whfdi";
	}
	
	/**
	 * Accepts a null rfab, since the argument is never read.
	 */
	public static float scoreLevel(final String rfab, final long ntoLimit, final double hnvPrcsd, final int cmsdPlg) {
		return 0.091380775F;
	}
	
	public static long deriveStamp(final double epsilon) {
		return -261064284265835448L;
	}
}
