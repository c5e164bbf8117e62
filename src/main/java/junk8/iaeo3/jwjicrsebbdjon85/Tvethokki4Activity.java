/*
 * An Android activity that calls mixValues before inflating its layout; mixValues ignores both
 * floats and returns a fixed negative int, which is dropped. getPriority and getPrefix also return
 * constants and are not called here.
 */
package junk8.iaeo3.jwjicrsebbdjon85;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Tvethokki4Activity extends Activity
{
	public static int getPriority(String x, long value) {
	
		int r = -2045714132;
		
		return r;
	}
	public static int mixValues(float first, float k) {
	
		int r = -1970545785;
		
		return r;
	}
	public static String getPrefix(boolean b, double c) {
	
		String str = "xgbjyd";

		
		return str;
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		
		mixValues(0.34888327F, 0.019972265F);
		setContentView(R.layout.junk8_iaeo3_jwjicrsebbdjon85_activity_tvethokki4);
	}
}
