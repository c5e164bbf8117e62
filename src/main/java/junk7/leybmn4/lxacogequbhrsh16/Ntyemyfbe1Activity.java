/*
 * Activity that passes a long to storeDelay while being created and then sets its layout.
 * storeDelay stores nothing and returns at once; the other helpers return constants, with
 * checkReady always true.
 */
package junk7.leybmn4.lxacogequbhrsh16;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ntyemyfbe1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		storeDelay(-1354851063546031246L);
		setContentView(R.layout.junk7_leybmn4_lxacogequbhrsh16_activity_ntyemyfbe1);
	}
	
	public static void storeDelay(long param) {
		return ;
	}
	
	public static int computeIndex(long seed, float seed2, boolean data, double seed3) {
		return 1270543449;
	}
	
	public static boolean checkReady(long seed, boolean s) {
		return true;
	}
	
	public static float getFactor() {
		return 0.9988542F;
	}
}
