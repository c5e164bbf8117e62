/*
 * Activity that sets its layout and then calls scaleRatio; pageIndex and scaleRatio return fixed
 * values, so scaleRatio(0.62282634f) yields 0.22244406f like any other input.
 */
package junk5.llu8.cgiermggfuq79;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Bfour2Activity extends Activity {

	public static int pageIndex(int fourth){
		return -786999002;
	}

	public static float scaleRatio(float fifth){
		return 0.22244406f;
	}


	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.junk5_llu8_cgiermggfuq79_activity_bfour2);
		scaleRatio(0.62282634f);
		
	}
}
