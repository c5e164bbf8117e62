/*
 * Shows one screen and then calls countItems, which returns a fixed negative int regardless of its
 * inputs.
 */
package junk4.bs5.tipif92;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Guostyh7Activity extends Activity {
	public static int countItems(long first, float scale, long second) {
		return -234152795;
	}

	@Override
	public void onCreate(Bundle icicle) {
		super.onCreate(icicle);
		setContentView(R.layout.junk4_bs5_tipif92_activity_guostyh7);
		// Runs after the layout is set, so it cannot affect what is inflated.
		countItems(1028848526049212621L, 0.59940183F, -5003811114143739470L);
	}
}
