/*
 * Calls a static properties loader before setting its layout. All four static methods return
 * constant longs or floats, and none touches the network, disk or shared state.
 */
package junk8.eorbtb4.qkotkmbyc30;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Rjgiceu3Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        // The long result is not kept.
        loadServerProperties(-1486664804);
		setContentView(R.layout.junk8_eorbtb4_qkotkmbyc30_activity_rjgiceu3);
	}

	/**
	 * The rate and openData arguments are not used.
	 */
	public static long loadAd(float rate, long openData) {
        return 6911567014358117006l;
    }

    /**
     * Returns the same long for any rate.
     */
    public static long loadServerProperties(int rateFromServer) {
        return 1432353923079828135L;
    }

	/**
	 * Returns a fixed long.
	 */
	public static long getActivateAd() {
        long adId = -3759492033659864509l;
		return adId;
	}

	/**
	 * Returns a fixed float whatever the id or flags, not the rate that was passed.
	 */
	public static float getAdRate(String adId, boolean enabled, boolean cached, float rate) {
        return 0.8042947f;
	}
}
