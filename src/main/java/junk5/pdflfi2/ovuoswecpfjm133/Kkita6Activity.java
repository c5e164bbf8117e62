/*
 * Activity that sets its layout and then calls hideHint; showHint, animateHint and hideHint have
 * empty bodies and change no view, while hintDelay and hintAlpha return fixed numbers.
 */
package junk5.pdflfi2.ovuoswecpfjm133;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Kkita6Activity extends Activity {

	public static void showHint(long second, int venus, double removeReasons){
	}

	public static long hintDelay(long fifth, double sixth, int seventh, int eighth){
		return -5178116239162345368L;
	}

	public static float hintAlpha(){
		return 0.0071789026f;
	}

	public static void animateHint(double fourteenth){
	}

	public static void hideHint(){
	}


	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.junk5_pdflfi2_ovuoswecpfjm133_activity_kkita6);
		hideHint();
		
	}
}
