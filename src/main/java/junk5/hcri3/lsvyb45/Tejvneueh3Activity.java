/*
 * Activity that calls mixKeys, then sets its layout; the static helpers return constants, with
 * isValidPair giving true and codeLabel a fixed string for every input.
 */
package junk5.hcri3.lsvyb45;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Tejvneueh3Activity extends Activity {

	public static int sumCode(boolean second, String venus, double removeReasons, double fourth){
		return -1371330313;
	}

	public static boolean isValidPair(double fifth, String sixth, String seventh){
		return true;
	}

	public static long mixKeys(long eighth, long ninth){
		return -8951101769352361033L;
	}

	public static String codeLabel(){
		return "gttmcfcth";
	}


	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// mixKeys combines nothing; it returns the same long no matter which two keys are passed.
		mixKeys(4542237873971423957L, 7455348434175245224L);
		this.setContentView(R.layout.junk5_hcri3_lsvyb45_activity_tejvneueh3);
		
	}
}
