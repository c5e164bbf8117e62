/*
 * Shows a fixed layout on creation. Each static helper returns a fixed value regardless of input,
 * and only isVisible is called, with its result unused.
 */
package junk1.va2.pfats20;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Kkpbu4Activity extends Activity {
    public static boolean isVisible() {return true;}
    public static String buildLabel(int id) {return "igdkj";}
    public static double computeRatio() {return 0.3826221720299362;}
    /**
     * The ratio argument does not affect the result.
     */
    public static float scaleValue(double ratio) {return 0.60399735f;}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isVisible();
		setContentView(R.layout.junk1_va2_pfats20_activity_kkpbu4);
	}

}
