/*
 * Calls isReady, which always returns false and whose result is ignored, then shows a fixed
 * layout; nothing else runs.
 */
package junk1.va2.pfats20;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Bvpgak6Activity extends Activity {
    public static boolean isReady() {return false;}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isReady();
		setContentView(R.layout.junk1_va2_pfats20_activity_bvpgak6);
	}

}
