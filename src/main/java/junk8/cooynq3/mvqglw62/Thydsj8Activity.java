/*
 * Calls a static info lookup before showing its layout, and holds five static getters. None of
 * them reads any state or any argument; each returns its own literal.
 */
package junk8.cooynq3.mvqglw62;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Thydsj8Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The returned string is not kept.
		getNecessInfo(false, 1477034736, 0.9260942657822486);
		setContentView(R.layout.junk8_cooynq3_mvqglw62_activity_thydsj8);
	}

	/**
	 * Returns a constant string for any region flag, vendor id or version number.
	 */
	public static String getNecessInfo(boolean region, int vendorId, double versionNumber) {
		return "cwnqsrx";
	}

	/**
	 * The factor is not applied, and the result is a fixed float.
	 */
	public static float getLoadFactor(float factor) {
		return 0.5393958f;
	}

	/**
	 * Returns a constant long.
	 */
	public static long getDecStatic() {
		return -4582506083624243544L;
	}

    /**
     * Performs no key, device or MAC lookup, and returns a fixed long even when the strings are
     * null.
     */
    public static long getReadStatic(String key, boolean fromDevice, double pollTimeInSec, String devMac) {
        return -1050870367434917057L;
    }

	/**
	 * Returns the same value for every age, including negative ones.
	 */
	public static long getAgeHistos(int age) {
		long ageHistos = 8232410296778568055l;
		return ageHistos;
	}

}
