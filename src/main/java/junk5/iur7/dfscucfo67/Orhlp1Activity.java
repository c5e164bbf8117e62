/*
 * Activity that sets its layout and then calls sectionName; pauseDelay has an empty body and waits
 * for nothing, while sectionName and ratioOf return fixed literals.
 */
package junk5.iur7.dfscucfo67;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Orhlp1Activity extends Activity {

	public static void pauseDelay(float removeReasons){
		}

	public static String sectionName(){
		return "pnqcjqbchs";
	}

	public static double ratioOf(double first, long second, long third, long fourth){
		return 0.5061375818965096d;
	}


	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.junk5_iur7_dfscucfo67_activity_orhlp1);
		sectionName();
		
	}
}
