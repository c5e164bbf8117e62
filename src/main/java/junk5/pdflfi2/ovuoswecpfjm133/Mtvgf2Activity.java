/*
 * Activity that calls grantRatio, then sets its layout; requestStep has an empty body, grantAll
 * returns true, and grantRatio returns 0.5613217f whatever flags and float it gets.
 */
package junk5.pdflfi2.ovuoswecpfjm133;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Mtvgf2Activity extends Activity {

	public static void requestStep(long fourth, String fifth, long sixth){
	}

	public static float grantRatio(boolean seventh, boolean eighth, float ninth){
		return 0.5613217f;
	}

	public static boolean grantAll(){
		return true;
	}


	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		grantRatio(true, true, 0.60220146f);
		this.setContentView(R.layout.junk5_pdflfi2_ovuoswecpfjm133_activity_mtvgf2);
		
	}
}
