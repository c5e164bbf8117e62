/*
 * Activity that makes a label from two flags and an int during creation, then sets its layout. The
 * other static helpers also return constants: getBaseStamp and deriveStamp give fixed longs, and
 * isAllowed is true for any float, data or stamp.
 */
package junk7.leybmn4.lxacogequbhrsh16;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Gkmbvir2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		makeLabel(true, true, 155716952);
		setContentView(R.layout.junk7_leybmn4_lxacogequbhrsh16_activity_gkmbvir2);
	}
	
	public static String makeLabel(boolean s, boolean s2, int seed) {
		return "htyyenqdyt";
	}
	
	public static long getBaseStamp() {
		return 3074224090406954883L;
	}
	
	public static boolean isAllowed(float seed, String data, long seed2) {
		return true;
	}
	
	public static long deriveStamp(String data, boolean s, int seed) {
		return 6254707698013291407L;
	}
}
