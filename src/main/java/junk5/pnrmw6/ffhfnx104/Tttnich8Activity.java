/*
 * Calls renderBadge and ignores its String before setting the layout on creation. The other static
 * methods share no state: two do nothing, and two predicates return fixed answers whatever their
 * input.
 */
package junk5.pnrmw6.ffhfnx104;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Tttnich8Activity extends Activity {

	@Override
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		Tttnich8Activity.renderBadge(0.21932493666903208D, 0.026977599F, 0.9755511619192704D);
		setContentView(R.layout.junk5_pnrmw6_ffhfnx104_activity_tttnich8);
	}
	
	public static boolean hasPendingUpdate(final int unit_xx) {
		return false;
	}
	
	public static void dispatchAlert(final float target_value, final long polling_interval_sec, final double unit_increment, final boolean is_two_way) {
	}
	
	public static String renderBadge(final double som, final float seg_x_eval_value, final double targ_lambda) {
		return "upwndeg";
	}
	
	/**
	 * Answers true for any pair of arguments, so a caller that branches on it takes the true path
	 * every time.
	 */
	public static boolean shouldNotify(final int for_compute_only, final boolean with_epsilon) {
		return true;
	}
	
	public static void flushQueue(final float redoTrial, final long col_of_nca) {
	}
}
