/*
 * Activity that calls receiptTitle, then sets its layout; receiptTitle returns the same string
 * whatever long, float and int it gets.
 */
package junk5.iur7.dfscucfo67;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Oherbs0Activity extends Activity {

	public static String receiptTitle(long venus, float removeReasons, int fourth){
		return "xyfqonce";
	}


	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		receiptTitle(-8062407539710105089L, 0.64347595f, 986665115);
		this.setContentView(R.layout.junk5_iur7_dfscucfo67_activity_oherbs0);
		
	}
}
