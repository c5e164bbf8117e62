/*
 * Shows one screen; onCreate calls checkCode, ignores its result, then inflates its layout.
 */
package junk9.cln7.sooqjqwy51;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Xqxfew4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);		
		checkCode(-249273203);
		setContentView(R.layout.junk9_cln7_sooqjqwy51_activity_xqxfew4);
		
	}
	

    /**
     * Returns true for every depth, negative values included, such as the one passed from
     * onCreate.
     */
    public static boolean checkCode(int depth) { return true; }

    public static long getBase(double size, double level, int limit, String name) { return -5738284933192030337L; }

}
