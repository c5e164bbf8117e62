/*
 * Activity that shows a fixed layout; its static helpers each return a fixed literal whatever
 * their arguments, and onCreate calls computeScale before inflating the view.
 */
package junk5.hcri3.lsvyb45;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Bgrgd5Activity extends Activity {

	public static double computeScale(){
		return 0.5806372102706739d;
	}

	public static double measureOffset(int second, String venus, boolean removeReasons){
		return 0.9787874525333792d;
	}

	public static double scaleFactor(float first){
		return 0.6388723352128968d;
	}

	public static double blendWeight(int second, float third){
		return 0.3536451947119512d;
	}

	public static int clampIndex(double fourth){
		return -1715477881;
	}


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// computeScale touches no state, so moving it after setContentView would change nothing on
		// screen.
		computeScale();
		this.setContentView(R.layout.junk5_hcri3_lsvyb45_activity_bgrgd5);
	}
}
