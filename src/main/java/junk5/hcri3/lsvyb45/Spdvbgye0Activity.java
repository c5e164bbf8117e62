/*
 * Activity that inflates its layout first and then calls mixSamples; every static method ignores
 * its arguments and returns a literal, and checkToken returns false for any input.
 */
package junk5.hcri3.lsvyb45;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Spdvbgye0Activity extends Activity {

	public static long mixSamples(int second, long venus, int removeReasons){
		return 4653912132903412496L;
	}

	public static long baseOffset(){
		return -2463738307306415548L;
	}

	public static long nudgeAmount(double fourth){
		return -7105869377552757963L;
	}

	public static int lookupCode(float fifth, boolean sixth, double seventh){
		return -1298473614;
	}

	public static boolean checkToken(String eighth, double ninth, float tenth, float eleventh){
		return false;
	}


	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.junk5_hcri3_lsvyb45_activity_spdvbgye0);
		// mixSamples returns 4653912132903412496L for any arguments, so running it after
		// setContentView leaves the view as already set.
		mixSamples(197910717, -3717503589684117721L, 546157597);
		
	}
}
