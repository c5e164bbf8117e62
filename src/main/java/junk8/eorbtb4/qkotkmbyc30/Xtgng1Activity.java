/*
 * Displays its layout, then calls one static getter; four static getters each return a literal
 * double or float and ignore any arguments.
 */
package junk8.eorbtb4.qkotkmbyc30;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Xtgng1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk8_eorbtb4_qkotkmbyc30_activity_xtgng1);
		// The result is not kept once the layout is set.
		getShareDelay(-3884993716603737836l);
	}

	/**
	 * Returns a constant double.
	 */
	public static double getShareRatio() {
		return 0.2678967775438811d;
	}

	/**
	 * The value of x has no effect.
	 */
	public static float getShareDelay(long x) {
        return 0.83800215f;
	}

    /**
     * Returns the same float for every x, y and z.
     */
    public static float getPreview(double x, float y, int z) {
        return 0.48331118f;
    }

    /**
     * Returns the same double for any x.
     */
    public static double getQuality(int x) {
		return 0.9362201926818472d;
	}
}
