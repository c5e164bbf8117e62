/*
 * Activity that calls scoreWeights before setting its layout; each static method returns one
 * literal of its declared type, and none reads its parameters or any field.
 */
package junk5.hcri3.lsvyb45;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Twoeuufp2Activity extends Activity {

	public static double scoreWeights(double first, float second, boolean third, long fourth){
		return 0.2045201558172447d;
	}

	public static int bucketIndex(int fifth, double sixth, long seventh, int eighth){
		return 497955835;
	}

	public static float ratioMix(boolean ninth, double tenth, float eleventh){
		return 0.8997388f;
	}

	public static String tagName(float twelfth){
		return "erkn";
	}


	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// scoreWeights yields 0.2045201558172447 for any of these four arguments, and nothing is
		// stored.
		scoreWeights(0.8190275113312472d, 0.8682063f, true, -3022159432175697778L);
		this.setContentView(R.layout.junk5_hcri3_lsvyb45_activity_twoeuufp2);
		
	}
}
