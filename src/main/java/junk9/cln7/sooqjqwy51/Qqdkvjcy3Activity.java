/*
 * Shows one screen by inflating its layout in onCreate; its two static helpers return constants
 * and are not called here.
 */
package junk9.cln7.sooqjqwy51;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Qqdkvjcy3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);		
		setContentView(R.layout.junk9_cln7_sooqjqwy51_activity_qqdkvjcy3);
	}
	

    /**
     * Both arguments are ignored.
     */
    public static boolean isOpen(int factor, boolean status) { return false; }

    public static double getLimit() { return 0.7959127670333425; }

}
