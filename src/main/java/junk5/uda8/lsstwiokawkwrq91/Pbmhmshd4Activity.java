/*
 * Calls computeWeight and discards its double before the layout is set. The five static methods
 * share no state, and each returns a constant without reading its arguments, so canSkipStep is
 * false and progressRatio does not change between calls.
 */
package junk5.uda8.lsstwiokawkwrq91;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Pbmhmshd4Activity extends Activity {

	@Override
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		Pbmhmshd4Activity.computeWeight(0.8451943F, 0.6542988964534999D);
		setContentView(R.layout.junk5_uda8_lsstwiokawkwrq91_activity_pbmhmshd4);
	}
	
	public static boolean canSkipStep(final boolean haveReductionInterp, final String bld_idx, final boolean is_user_line) {
		return false;
	}
	
	public static float progressRatio() {
		return 0.3126667F;
	}
	
	public static int resolveSlot(final String runJmfa, final double convMax, final long val_others_nr_a, final long oe_val) {
		return 1664728551;
	}
	
	/**
	 * Returns one int whatever is passed, including any rand_BM value.
	 */
	public static int mixChannels(final int date_sort_col, final int cntPrtIdJ, final long rand_BM, final boolean isSlaved) {
		return 1528210170;
	}
	
	public static double computeWeight(final float limBoundingSize, final double torHeight) {
		return 0.9281067282345434D;
	}
}
