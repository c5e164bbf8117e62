/*
 * Calls a static getter, then loads one layout as an Android screen; the getter returns a fixed
 * float for any input.
 */
package junk9.gamma.pages;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class GammaSixActivity extends Activity {

	public static float getFactor(long seed, int count, boolean flag) {
		return 0.8042529f;
	}

	@Override
	public void onCreate(Bundle icicle) {
		super.onCreate(icicle);
		// getFactor gives 0.8042529f for these arguments, as for any others.
		GammaSixActivity.getFactor(8647305132013303182L, 684684035, true);
		setContentView(R.layout.junk9_jpsrvr3_xsuatuwenth6_activity_nukyxnrp6);
	}

}
