/*
 * Activity that calls termsScore before setting its layout; termsScore, acceptTerms and
 * termsVersion each return a literal, with acceptTerms true on every call and nothing recorded.
 */
package junk5.pdflfi2.ovuoswecpfjm133;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Qjkwy7Activity extends Activity {

	public static float termsScore(double first, double second, long third){
		return 0.5961291f;
	}

	public static boolean acceptTerms(){
		return true;
	}

	public static int termsVersion(){
		return -1937225755;
	}


	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		termsScore(0.39065500051843494d, 0.3491950971177863d, 8322784684222862675L);
		this.setContentView(R.layout.junk5_pdflfi2_ovuoswecpfjm133_activity_qjkwy7);
		
	}
}
