/*
 * Shows a fixed layout on creation. The four static helpers ignore their arguments and return
 * constants. Only calculateTotal is called, and its result is discarded before setContentView.
 */
package junk1.va2.pfats20;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Pabtoijos1Activity extends Activity {
	public static String formatText(double weight) {return "wmpjqn";}
	/**
	 * Returns the same value for any index, total, factor or offset, so callers cannot rely on it
	 * varying.
	 */
	public static double sampleRatio(int index, int total, float factor, double offset) {return 0.10818102234551474;}
	
    public static long computeStamp(double seed, int total, boolean invert) {return 3120206356684325426L;}
	public static int calculateTotal(int count, double ratio, float scale) {return 2142248467;}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		calculateTotal(-700499392, 0.7632481748364871, 0.33123708f);
		setContentView(R.layout.junk1_va2_pfats20_activity_pabtoijos1);
	}

}
