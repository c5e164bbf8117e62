/*
 * Calls one static helper before inflating its layout; three static getters each return a constant
 * and keep no state.
 */
package junk8.eorbtb4.qkotkmbyc30;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Fabyyokpb0Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

        // The boolean result is not kept, and no threads are counted or started.
        getThreadCount(5855968200758167842L);
		setContentView(R.layout.junk8_eorbtb4_qkotkmbyc30_activity_fabyyokpb0);
	}

	/**
	 * Returns a fixed float.
	 */
	public static float getAdRatio() {
		float adRatio = 0.7567186f;
		return adRatio;
	}

	/**
	 * Returns false for every argument.
	 */
	public static boolean getThreadCount(long x) {
		boolean result = false;
		return result;
	}

	/**
	 * The seed is not used, so every seed yields the same float.
	 */
	public static float getBring(long seed) {
		float bring = 0.26650232f;
		return bring;
	}

}
