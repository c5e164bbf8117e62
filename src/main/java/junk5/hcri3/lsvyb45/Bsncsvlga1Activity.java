/*
 * Activity whose onCreate calls formatLabel and then sets its layout; each static method returns a
 * constant and ignores its parameters.
 */
package junk5.hcri3.lsvyb45;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Bsncsvlga1Activity extends Activity {

	public static float pickIndex(int second){
		return 0.29476964f;
	}

	public static float formatLabel(String first, boolean second, float third){
		return 0.6888414f;
	}

	public static double ratioFromTicks(long fourth){
		return 0.3046124296024628d;
	}


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// formatLabel returns 0.6888414f whatever the inputs, so this call does not affect the
		// view.
		formatLabel("dgxee", true, 0.3830204f);
		this.setContentView(R.layout.junk5_hcri3_lsvyb45_activity_bsncsvlga1);
		
	}
}
