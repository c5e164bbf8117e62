/*
 * Activity that calls setupLabel, then sets its layout; setupLabel and setupCode each return a
 * fixed string and read none of their parameters.
 */
package junk5.pdflfi2.ovuoswecpfjm133;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Sfeiuw1Activity extends Activity {

	public static String setupLabel(float second){
		return "hheitqtp";
	}

	public static String setupCode(long venus, boolean removeReasons, String fourth){
		return "miwpq";
	}


	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setupLabel(0.63710713f);
		this.setContentView(R.layout.junk5_pdflfi2_ovuoswecpfjm133_activity_sfeiuw1);
		
	}
}
