/*
 * An Android activity that calls sampleRate, ignores the constant float it returns, then inflates
 * its layout; isActive always reports false.
 */
package junk8.iaeo3.jwjicrsebbdjon85;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Brpqsa3Activity extends Activity
{
	public static float sampleRate() {

		float r = 0.9683109F;

		return r;
	}
	public static boolean isActive() {

		return false;
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		
		sampleRate();
		setContentView(R.layout.junk8_iaeo3_jwjicrsebbdjon85_activity_brpqsa3);
	}
}
