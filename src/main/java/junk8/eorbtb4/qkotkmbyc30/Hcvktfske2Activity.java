/*
 * Calls an empty static method with a gain and a flag, then displays its layout.
 */
package junk8.eorbtb4.qkotkmbyc30;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Hcvktfske2Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isSilent(0.9571747f, true);
		setContentView(R.layout.junk8_eorbtb4_qkotkmbyc30_activity_hcvktfske2);
	}

	/**
	 * Has no body and no return value, so it reports nothing to the caller.
	 */
	public static void isSilent(float gain, boolean singleton) {
	}

}
