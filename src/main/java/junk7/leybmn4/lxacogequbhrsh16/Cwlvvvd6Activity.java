/*
 * Activity that picks an index on creation and then inflates its layout. Both static helpers
 * return constants: pickIndex one fixed int and createToken one fixed string, whatever arguments
 * arrive.
 */
package junk7.leybmn4.lxacogequbhrsh16;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Cwlvvvd6Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		pickIndex(2605936403572644701L, false, -998510900);
		setContentView(R.layout.junk7_leybmn4_lxacogequbhrsh16_activity_cwlvvvd6);
	}
	
	public static int pickIndex(long seed, boolean s, int seed2) {
		return -1737620162;
	}
	
	public static String createToken(float seed, long seed2, long seed3, String data) {
		return "jbttwjyhk";
	}
}
