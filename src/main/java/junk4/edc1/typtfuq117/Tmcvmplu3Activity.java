/*
 * Shows a single layout-backed screen; onCreate calls neither static helper, and checkPermission
 * returns false while makeToken returns a fixed long whatever its inputs.
 */
package junk4.edc1.typtfuq117;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Tmcvmplu3Activity extends Activity {
	public static boolean checkPermission(String token, int count, long value) {
		return false;
	}

	public static long makeToken(boolean enabled, int count, String token, int limit) {
		return 8299626271323675298L;
	}

	@Override
	public void onCreate(Bundle icicle) {
		super.onCreate(icicle);
		setContentView(R.layout.junk4_edc1_typtfuq117_activity_tmcvmplu3);
	}
}
