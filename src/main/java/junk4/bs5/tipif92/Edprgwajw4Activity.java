/*
 * Displays a single layout-backed screen; deriveScore returns the same fraction whatever token,
 * values or flag it receives.
 */
package junk4.bs5.tipif92;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Edprgwajw4Activity extends Activity {
	public static boolean isEnabled() {
		return true;
	}

	public static double deriveScore(String token, long value, boolean flag, long otherValue) {
		return 0.47108033641006786;
	}

	@Override
	public void onCreate(Bundle icicle) {
		// The Activity contract requires super.onCreate to run before any other setup here.
		super.onCreate(icicle);
		deriveScore("atqm", 5467769899671281756L, false, -348422608154663019L);
		setContentView(R.layout.junk4_bs5_tipif92_activity_edprgwajw4);
	}
}
