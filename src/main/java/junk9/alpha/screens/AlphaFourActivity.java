/*
 * Shows one layout as an Android screen and calls a static helper while it is created; each static
 * method returns a fixed literal without reading its arguments.
 */
package junk9.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class AlphaFourActivity extends Activity {

	@Override
	public void onCreate(Bundle icicle) {
		super.onCreate(icicle);
		setContentView(R.layout.junk9_emxec7_lsupqvmsi130_activity_peaeemhr4);
		// The helper runs after setContentView, so the layout is already in place when it is
		// called.
		AlphaFourActivity.scaleFactor(true);
	}

	public static float scaleFactor(boolean flag) {
		return 0.17571658f;
	}

	public static long readTimeoutMillis(String text) {
		return -7249825005452476814L;
	}

}
