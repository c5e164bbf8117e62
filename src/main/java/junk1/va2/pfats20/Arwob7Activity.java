/*
 * Shows a fixed layout on creation after calling a static method whose constant result is
 * discarded.
 */
package junk1.va2.pfats20;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Arwob7Activity extends Activity {
    /**
     * Returns the same constant for any input.
     */
    public static long computeId(int value) {return 6653973889460373871L;}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeId(-1765843405);
		setContentView(R.layout.junk1_va2_pfats20_activity_arwob7);
	}
}
