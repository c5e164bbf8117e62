/*
 * An Android activity that, on creation, calls getSeed, which always returns the same negative
 * int, then inflates its own layout.
 */
package junk8.gvih6.kjwrrmxjrymad143;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ehfnmv4Activity extends Activity
{
	public static int getSeed() {

		int r = -295081019;

		return r;
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		
		getSeed();
		setContentView(R.layout.junk8_gvih6_kjwrrmxjrymad143_activity_ehfnmv4);
	}
}
