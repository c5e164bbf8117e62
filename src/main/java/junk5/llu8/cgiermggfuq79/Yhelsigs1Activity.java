/*
 * Activity that calls the empty pinReset and then sets its layout; pinStamp returns one fixed long
 * for any inputs.
 */
package junk5.llu8.cgiermggfuq79;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Yhelsigs1Activity extends Activity {

	public static long pinStamp(double fourth, float fifth, String sixth){
		return 57090453777969704L;
	}

	public static void pinReset(){
	}



	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		pinReset();
		this.setContentView(R.layout.junk5_llu8_cgiermggfuq79_activity_yhelsigs1);
		
	}
}
