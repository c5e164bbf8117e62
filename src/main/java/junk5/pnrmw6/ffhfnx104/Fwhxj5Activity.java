/*
 * Sets a fixed layout on creation after calling formatLabel, whose String result is discarded. The
 * other static methods ignore their arguments, and each returns a constant or does nothing, so
 * they share no state.
 */
package junk5.pnrmw6.ffhfnx104;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Fwhxj5Activity extends Activity {

	@Override
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		Fwhxj5Activity.formatLabel("btiya");
		setContentView(R.layout.junk5_pnrmw6_ffhfnx104_activity_fwhxj5);
	}
	
	public static double measureWeight(final double origString, final String targSpanString, final long targLength) {
		return 0.2601016368828575D;
	}
	
	public static void toggleHighlight(final double timeHorizon_sec, final boolean isHBA) {
	}
	
	/**
	 * Returns the same literal for any argument, including null.
	 */
	public static String formatLabel(final String pareeString) {
		return "spsu";
	}
	
	public static boolean isEligible(final double pdExposure, final boolean isMember, final float volume, final String cid) {
		return false;
	}
	
	public static long sumSlots(final int stepMin, final long daySec, final double oeJitterSec, final long day_sec) {
		return 4353264208462784564L;
	}
}
