/*
 * Activity that runs a configure step during creation and then sets its layout. Every static
 * helper ignores all of its arguments: configure and applyMetrics return at once with no effect,
 * while buildLabel and scaleFactor each return a fixed float.
 */
package junk7.kjm2.jilofroevnixe57;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Emgprlct6Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		configure("inckrribp", false, false);
		setContentView(R.layout.junk7_kjm2_jilofroevnixe57_activity_emgprlct6);
	}
	
	public static void configure(String param, boolean s, boolean s2) {
		return ;
	}
	
	public static float buildLabel(String s, double param, String s2, String s3) {
		return 0.73974866F;
	}
	
	public static float scaleFactor(long seed, float param, int seed2, String data) {
		return 0.25687945F;
	}
	
	public static void applyMetrics(float param, int seed, double seed2, double seed3) {
		return ;
	}
}
