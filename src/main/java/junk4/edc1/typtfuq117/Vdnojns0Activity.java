/*
 * Shows one screen after calling countRetries, whose fixed int result is not stored.
 */
package junk4.edc1.typtfuq117;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Vdnojns0Activity extends Activity {
	public static int countRetries() {
		return 1290720742;
	}

	@Override
	public void onCreate(Bundle icicle) {
		super.onCreate(icicle);
		countRetries();
		setContentView(R.layout.junk4_edc1_typtfuq117_activity_vdnojns0);
	}
}
