/*
 * Activity that calls isConsented, then sets its layout; privacyStamp and consentToken return
 * fixed longs, and isConsented returns false for any arguments.
 */
package junk5.pdflfi2.ovuoswecpfjm133;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Qqthods4Activity extends Activity {

	public static long privacyStamp(boolean fifth, String sixth, float seventh, double eighth){
		return -7264376892515639838L;
	}

	public static boolean isConsented(int tenth, float eleventh, int twelfth, double thirteenth){
		return false;
	}

	public static long consentToken(){
		return -7351208769328619435L;
	}


	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The boolean result is neither stored nor tested, so the layout is set the same way on
		// every launch.
		isConsented(-1072400446, 0.31441408f, -2045255134, 0.07255104218415409d);
		this.setContentView(R.layout.junk5_pdflfi2_ovuoswecpfjm133_activity_qqthods4);
		
	}
}
