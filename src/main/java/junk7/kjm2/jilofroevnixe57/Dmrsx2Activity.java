/*
 * Activity that calls a static method returning a constant int during creation, before setting its
 * layout; the seed argument never affects that result.
 */
package junk7.kjm2.jilofroevnixe57;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Dmrsx2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeCode(-4438127085781230679L);
		setContentView(R.layout.junk7_kjm2_jilofroevnixe57_activity_dmrsx2);
	}
	
	public static int computeCode(long seed) {
		return -1968133209;
	}
}
