/*
 * Calls a static helper that returns a fixed float, then sets one layout as an Android screen.
 */
package junk9.gamma.pages;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class GammaTwoActivity extends Activity {

	public static float getPadding(boolean flag, double value) {
		return 0.5533533f;
	}

	@Override
	public void onCreate(Bundle icicle) {
		super.onCreate(icicle);
		// Passing true or any other value to getPadding still gives 0.5533533f.
		GammaTwoActivity.getPadding(false, 0.3315334722274378);
		setContentView(R.layout.junk9_jpsrvr3_xsuatuwenth6_activity_agaastufe2);
	}

}
