/*
 * An Android activity that inflates its layout, then calls checkRange with fixed arguments;
 * checkRange ignores them and always returns true, and that result is not used.
 */
package junk8.iaeo3.jwjicrsebbdjon85;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Njwpcv0Activity extends Activity
{
	public static int getCount(float j) {
		
		return 393005364;
	}
	public static boolean checkRange(int k, long q, int count, long limit) {
		
		return true;
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk8_iaeo3_jwjicrsebbdjon85_activity_njwpcv0);
		
		checkRange(-741812287, -3929722683548395952L, 1242491087, -4887724042718174571L);
	}
}
