/*
 * Calls isValidRange before setting the layout and discards its boolean. Every static method here
 * returns a literal that does not depend on its parameters, so none of them reads the activity or
 * shares state with another.
 */
package junk5.pnrmw6.ffhfnx104;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Tkwtjnpi0Activity extends Activity {

	@Override
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		Tkwtjnpi0Activity.isValidRange(275149897, 2467210887408468031L, -1589773579);
		setContentView(R.layout.junk5_pnrmw6_ffhfnx104_activity_tkwtjnpi0);
	}
	
	public static boolean isValidRange(final int localIndex, final long currentSeconds, final int targetLength) {
		return false;
	}
	
	public static float deriveRatio(final boolean one_zero, final String get, final float length_man, final boolean is_de_example) {
		return 0.9063456F;
	}
	
	public static String labelForFlag(final boolean isClustered) {
		return "sjyfvufl";
	}
	
	/**
	 * Does not parse its String, so null or empty input yields the same double as any other input.
	 */
	public static double parseAmount(final String timeoffset) {
		return 0.013474365321033854D;
	}
	
	public static String formatTag(final String msi, final float mfm, final float bfm) {
		return "xqrc";
	}
}
