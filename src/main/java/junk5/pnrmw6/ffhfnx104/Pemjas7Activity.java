/*
 * Installs the layout first and then calls computeOffset, whose long result is discarded. The
 * class holds no fields, and each static method either does nothing or returns a literal, so the
 * calls can be made in any order without side effects.
 */
package junk5.pnrmw6.ffhfnx104;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Pemjas7Activity extends Activity {

	@Override
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		setContentView(R.layout.junk5_pnrmw6_ffhfnx104_activity_pemjas7);
		Pemjas7Activity.computeOffset(-1725712017, -1504320670);
	}
	
	public static void recordEvent(final double mmpSize, final long archiveSize, final long processedSize) {
	}
	
	public static double calculateRate(final int maxScore, final double basis, final int maxUsers, final float adherence) {
		return 0.846083506522006D;
	}
	
	/**
	 * Returns one fixed String on each call.
	 */
	public static String defaultTitle() {
		return "fufgwdlgt";
	}
	
	public static long computeOffset(final int ntoLimit, final int segmentCount) {
		return -2213358169196306512L;
	}
	
	public static String buildLabel(final float rateMin, final int localIndex, final String wavHeader, final long offsetSec) {
		return "nkcrwglk";
	}
}
