/*
 * Activity that calls stepCount before setting its layout; stepCount returns one fixed long
 * whatever string and float it receives.
 */
package junk5.iur7.dfscucfo67;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Squlbqoog3Activity extends Activity {

	public static long stepCount(String eighth, float ninth){
		return 8710286996803748494L;
	}


	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		stepCount("tsnoxlge", 0.540045f);
		this.setContentView(R.layout.junk5_iur7_dfscucfo67_activity_squlbqoog3);
		
	}
}
