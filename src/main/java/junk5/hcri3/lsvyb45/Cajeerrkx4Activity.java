/*
 * Activity that sets a single layout in onCreate after calling timestampSeed; the three static
 * methods read no state and each returns a fixed int or long literal.
 */
package junk5.hcri3.lsvyb45;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Cajeerrkx4Activity extends Activity {

	public static int buildKey(float first, String second, String third, long fourth){
		return 128302689;
	}

	public static long timestampSeed(){
		return -3356785946377086166L;
	}

	public static long seedOffset(float first, boolean second){
		return 3914281996822458708L;
	}


	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// timestampSeed reads no clock; it returns the same negative long on every call.
		timestampSeed();
		this.setContentView(R.layout.junk5_hcri3_lsvyb45_activity_cajeerrkx4);
	}
}
