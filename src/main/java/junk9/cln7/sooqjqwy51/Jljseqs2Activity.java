/*
 * Shows one screen; onCreate calls clearAll, whose body is empty, before inflating its layout, and
 * the other helpers return constants.
 */
package junk9.cln7.sooqjqwy51;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Jljseqs2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);		
		clearAll();
		setContentView(R.layout.junk9_cln7_sooqjqwy51_activity_jljseqs2);
		
	}
	

    /**
     * The body is empty, so the call changes no state.
     */
    public static void clearAll() { }

    public static long getStamp(double size) { return -5420462832830492310L; }

    public static float getVolume(String hint, boolean isEnabled) { return 0.16389382f; }

}
