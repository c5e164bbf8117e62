/*
 * Activity that reads a fixed long timestamp during creation and then sets its layout. The static
 * helpers hold no state and ignore their inputs: isEligible and checkLabel always return false,
 * calculateWeight returns a constant float and reset does nothing.
 */
package junk7.kjm2.jilofroevnixe57;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ppmwel4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getTimestamp();
		setContentView(R.layout.junk7_kjm2_jilofroevnixe57_activity_ppmwel4);
	}
	
	public static long getTimestamp() {
		return 7662273149456735497L;
	}
	
	public static boolean isEligible(int seed, String data, double seed2, String s) {
		return false;
	}
	
	public static float calculateWeight(String data, long seed) {
		return 0.9359091F;
	}
	
	public static void reset() {
		return ;
	}
	
	public static boolean checkLabel(String data) {
		return false;
	}
}
