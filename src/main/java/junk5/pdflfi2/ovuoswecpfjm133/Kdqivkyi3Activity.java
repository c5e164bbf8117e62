/*
 * Activity that calls applyFlag(true) and then sets its layout; applyFlag has an empty body, so no
 * flag is kept, and stepProgress, stepRatio and countSteps each return a literal.
 */
package junk5.pdflfi2.ovuoswecpfjm133;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Kdqivkyi3Activity extends Activity {

	public static void applyFlag(boolean second){
	}

	public static double stepProgress(boolean venus, boolean removeReasons, boolean fourth){
		return 0.7463594815023743d;
	}

	public static double stepRatio(boolean fifth, int sixth){
		return 0.18154517972236883d;
	}

	public static int countSteps(double seventh){
		return -1352355462;
	}


	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		applyFlag(true);
		this.setContentView(R.layout.junk5_pdflfi2_ovuoswecpfjm133_activity_kdqivkyi3);
		
	}
}
