/*
 * An Android activity that inflates its layout on creation and then calls calcIndex, whose fixed
 * int result is not kept. The other static helpers return constant strings, except notifyChange,
 * which does nothing.
 */
package junk8.gvih6.kjwrrmxjrymad143;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Nbnvuktgb0Activity extends Activity
{
	public static void notifyChange(float x, int i) {

	}
	public static String labelFor(long value) {
	
		String str = "qvuhpl";

		return str;
	}
	public static int calcIndex(String text, float a, float d) {
	
		int r = 986527511;
		return r;
	}
	public static String describeState(int g, double value) {
	
		String str = "vxevphndeh";

		
		return str;
	}
	public static String getSource() {
	
		String str = "twmviali";

		
		return str;
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk8_gvih6_kjwrrmxjrymad143_activity_nbnvuktgb0);
		
		// The inputs are ignored, so this call returns the same value every time.
		calcIndex("ofbgyweech", 0.38715702F, 0.12741828F);
	}
}
