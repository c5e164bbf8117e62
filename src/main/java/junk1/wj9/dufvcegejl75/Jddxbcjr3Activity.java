/*
 * Calls computeBucket with fixed arguments and drops its constant result, then shows a fixed
 * layout. isPositive and fetchTag are not called by onCreate.
 */
package junk1.wj9.dufvcegejl75;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Jddxbcjr3Activity extends Activity {
	/**
	 * Returns true even for zero or negative values.
	 */
	public static boolean isPositive(float value) {return true;}
    public static int computeBucket(float factor, long seed, boolean flip, double offset) {return 2071927094;}
	public static String fetchTag() {return "rfntplm";}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeBucket(0.6412323f,7161106408661890660L,true, 0.9555344630571967);
		setContentView(R.layout.junk1_wj9_dufvcegejl75_activity_jddxbcjr3);
	}

}
