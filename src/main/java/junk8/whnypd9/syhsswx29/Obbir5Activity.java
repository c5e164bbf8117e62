/*
 * Shows one screen; here the layout is inflated first and getCount is called afterwards, its
 * result ignored.
 */
package junk8.whnypd9.syhsswx29;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Obbir5Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);		
		setContentView(R.layout.junk8_whnypd9_syhsswx29_activity_obbir5);
		getCount();
	}
	

    public static boolean isValid(int min, int factor, String limit, String name) { return false; }

    public static int getCount() { return -592385209; }

    /**
     * The body is empty, so any level value, NaN included, is accepted and dropped.
     */
    public static void setOffset(float level) { }

}
