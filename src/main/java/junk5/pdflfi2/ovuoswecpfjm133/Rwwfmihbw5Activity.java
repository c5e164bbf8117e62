/*
 * Activity that calls ratingScore and then sets its layout; ratingScore returns 0.50152797f for
 * any int, float and boolean.
 */
package junk5.pdflfi2.ovuoswecpfjm133;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Rwwfmihbw5Activity extends Activity {

	public static float ratingScore(int removeReasons, float fourth, boolean fifth){
		return 0.50152797f;
	}


	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ratingScore(1236347359, 0.79960424f, false);
		this.setContentView(R.layout.junk5_pdflfi2_ovuoswecpfjm133_activity_rwwfmihbw5);
		
	}
}
