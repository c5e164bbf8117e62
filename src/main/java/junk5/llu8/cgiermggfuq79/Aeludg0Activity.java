/*
 * Activity that calls shortLabel and then sets its layout; greetingText, readingSpeed and
 * shortLabel each return a literal and ignore any arguments, so the calling order makes no
 * difference.
 */
package junk5.llu8.cgiermggfuq79;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Aeludg0Activity extends Activity {

	public static String greetingText(long ninth){
		return "hdlwdv";
	}

	public static double readingSpeed(float tenth, double eleventh, long twelfth, float thirteenth){
		return 0.5880108976944367d;
	}

	public static String shortLabel(){
		return "mfq";
	}


	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		shortLabel();
		this.setContentView(R.layout.junk5_llu8_cgiermggfuq79_activity_aeludg0);
		
	}
}
