/*
 * Presents one layout-backed screen after calling computeFactor; every static helper here returns
 * a hard-coded float, long or double without reading any parameter.
 */
package junk4.fni5.tnadyp33;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Oyyul5Activity extends Activity {
	public static float sampleLevel(int count) {
		return 0.41523826F;
	}

	public static float defaultOpacity() {
		return 0.54052246F;
	}

	public static long deriveKey(long value) {
		return 2646992361032263229L;
	}

	public static double computeFactor(boolean enabled, float value) {
		return 0.607085961897651;
	}

	@Override
	public void onCreate(Bundle icicle) {
		super.onCreate(icicle);
		// Passing false with this or any other float yields the same double.
		computeFactor(false, 0.7879208F);
		setContentView(R.layout.junk4_fni5_tnadyp33_activity_oyyul5);
	}
}
