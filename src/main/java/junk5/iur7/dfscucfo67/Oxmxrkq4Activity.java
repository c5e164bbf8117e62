/*
 * Activity that sets its layout, then calls headerText; the four static helpers read no state and
 * return constants, so priceTicks gives the same negative long for any inputs.
 */
package junk5.iur7.dfscucfo67;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Oxmxrkq4Activity extends Activity {

	public static String headerText(){
		return "inuosdw";
	}

	public static float itemWeight(){
		return 0.25821108f;
	}

	public static long priceTicks(double third, float fourth){
		return -5991261912865443220L;
	}

	public static double scaleValue(){
		return 0.3637533545591398d;
	}


	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.junk5_iur7_dfscucfo67_activity_oxmxrkq4);
		headerText();
		
	}
}
