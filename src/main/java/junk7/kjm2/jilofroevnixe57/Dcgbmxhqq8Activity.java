/*
 * Activity that, when created, calls a static method returning a fixed long and then shows its own
 * layout; makeText likewise returns one fixed string whatever value and seed it gets.
 */
package junk7.kjm2.jilofroevnixe57;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Dcgbmxhqq8Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getSeedValue();
		setContentView(R.layout.junk7_kjm2_jilofroevnixe57_activity_dcgbmxhqq8);
	}
	
	public static long getSeedValue() {
		return 2975611678650578917L;
	}
	
	public static String makeText(double value, long seed) {
		return "mcaobpx";
	}
}
