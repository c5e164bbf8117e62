/*
 * An Android activity that only inflates its layout when created; getHint returns the same string
 * whether expired is true or false.
 */
package junk8.jq4.pkhvfmod10;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Djlqcgcaj3Activity extends Activity
{
	public static String getHint(boolean expired) {
	
		String str = "jtde";
		return str;
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk8_jq4_pkhvfmod10_activity_djlqcgcaj3);
	}
}
