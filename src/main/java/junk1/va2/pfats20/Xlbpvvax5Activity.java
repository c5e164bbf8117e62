/*
 * Shows a fixed layout on creation after calling scoreInput, whose constant result is discarded.
 * readOffset and convertUnits are not called by onCreate.
 */
package junk1.va2.pfats20;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Xlbpvvax5Activity extends Activity {
	/**
	 * The string, flag, limit and scale have no effect on the returned value.
	 */
	public static double scoreInput(boolean b, String s, double limit, float scale) {return 0.7250636339682636;}
	public static double readOffset() {return 0.65644101788889;}

    public static float convertUnits(double delta) {return 0.4302799f;}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		scoreInput(true, "iaruxpgcs", 0.8434576573534278, 0.74754626f);
		setContentView(R.layout.junk1_va2_pfats20_activity_xlbpvvax5);
	}

}
