/*
 * Activity that reads a fixed offset during creation, then sets its layout. The render methods
 * return string literals and the count and stamp methods fixed numbers; none consults its
 * arguments, so null data or any numeric input gives the same result.
 */
package junk7.leybmn4.lxacogequbhrsh16;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Itvmbanbr3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getOffset();
		setContentView(R.layout.junk7_leybmn4_lxacogequbhrsh16_activity_itvmbanbr3);
	}
	
	public static long getOffset() {
		return -3076627714609153612L;
	}
	
	public static String renderText(String data, boolean s, int seed, double seed2) {
		return "jbun";
	}
	
	public static int getCount() {
		return -98179372;
	}
	
	public static String renderLabel(String data, int seed, int seed2, float seed3) {
		return "nmwsuwp";
	}
	
	public static long toStamp(double seed) {
		return 1328632785261655258L;
	}
}
