/*
 * Shows its layout, then calls an empty static upload starter; a separate static getter returns a
 * fixed upload state.
 */
package junk8.ewm2.ybrmakoru25;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Vwmlqqq4Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk8_ewm2_ybrmakoru25_activity_vwmlqqq4);
		// Starts no upload, since the method has no body.
		startUpload("sof");
	}

	/**
	 * Returns the same int for every flag combination and any qq value.
	 */
	public static int getUploadState(boolean out1, long qq, boolean out2, boolean out3) {
		return -2123282425;
	}

	/**
	 * Has an empty body, so the string is ignored.
	 */
	public static void startUpload(String wct) {
	}

}
