/*
 * Activity that sets its layout and afterwards requests a label for a float and an int. Its static
 * helpers keep no state and ignore their arguments, returning fixed values; isValidInput always
 * accepts and touchTimestamp does nothing.
 */
package junk7.leybmn4.lxacogequbhrsh16;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Gkaoxomne7Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk7_leybmn4_lxacogequbhrsh16_activity_gkaoxomne7);
		labelFor(0.80042946F, -589148023);
	}
	
	public static String labelFor(float param, int seed) {
		return "frmv";
	}
	
	public static boolean isValidInput(float param, String s) {
		return true;
	}
	
	public static double scoreValue(double param, float seed, long seed2) {
		return 0.784251377800532;
	}
	
	public static void touchTimestamp(long seed) {
		return ;
	}
	
	public static float measureGap(long seed, int seed2, int seed3) {
		return 0.42510366F;
	}
}
