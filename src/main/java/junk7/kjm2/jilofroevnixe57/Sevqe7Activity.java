/*
 * Activity that reads a fixed int limit during creation before setting its layout; scaleValue and
 * getRatio return fixed floats with no dependence on their arguments.
 */
package junk7.kjm2.jilofroevnixe57;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Sevqe7Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getLimit();
		setContentView(R.layout.junk7_kjm2_jilofroevnixe57_activity_sevqe7);
	}
	
	public static int getLimit() {
		return 1166477356;
	}
	
	public static float scaleValue(float seed, long seed2, float seed3) {
		return 0.22076142F;
	}
	
	public static float getRatio() {
		return 0.26902246F;
	}
}
