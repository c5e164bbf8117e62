/*
 * An Android activity that calls getOffset and discards its constant float before inflating its
 * layout.
 */
package junk8.iaeo3.jwjicrsebbdjon85;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Towwce1Activity extends Activity
{
	/**
	 * Returns one fixed long, whatever g is.
	 */
	public static long shiftTime(long g) {

		long r = 5783211916609015080L;

		return r;
	}
	/**
	 * The double argument is ignored.
	 */
	public static long getDeadline(double value) {
	
		long r = -6674341004496492289L;
		
		return r;
	}
	public static float getOffset() {
	
		float r = 0.72387916F;
		return r;
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		
		getOffset();
		setContentView(R.layout.junk8_iaeo3_jwjicrsebbdjon85_activity_towwce1);
	}
}
