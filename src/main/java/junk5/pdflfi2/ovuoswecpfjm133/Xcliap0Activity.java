/*
 * Activity that calls finishToken before setting its layout; finishToken, finishRatio and
 * finishScore each return a literal and ignore their inputs.
 */
package junk5.pdflfi2.ovuoswecpfjm133;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Xcliap0Activity extends Activity {

	public static long finishToken(String seventh, long eighth, String ninth, float tenth){
		return -960545791761284683L;
	}

	public static double finishRatio(float eleventh, float twelfth, long thirteenth, String fourteenth){
		return 0.8810718626197314d;
	}

	public static double finishScore(int fifth){
		return 0.7272233593696583d;
	}


	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// finishToken returns -960545791761284683L here, the same value any strings, long and
		// float would give.
		finishToken("kfoyuq", -3812044339808798812L, "hji", 0.24545687f);
		this.setContentView(R.layout.junk5_pdflfi2_ovuoswecpfjm133_activity_xcliap0);
		
	}
}
