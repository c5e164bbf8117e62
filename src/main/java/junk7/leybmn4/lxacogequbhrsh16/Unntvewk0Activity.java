/*
 * Activity that adjusts an int code during creation and then sets its layout; adjustCode and
 * stampFor each return one fixed number whatever arguments they receive.
 */
package junk7.leybmn4.lxacogequbhrsh16;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Unntvewk0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		adjustCode(-1665764421, false, 0.04169196F);
		setContentView(R.layout.junk7_leybmn4_lxacogequbhrsh16_activity_unntvewk0);
	}
	
	public static int adjustCode(int seed, boolean data, float seed2) {
		return 1199966910;
	}
	
	public static long stampFor(boolean s) {
		return 7611341896667943701L;
	}
}
