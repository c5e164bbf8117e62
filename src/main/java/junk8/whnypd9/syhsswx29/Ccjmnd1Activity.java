/*
 * Shows one screen: onCreate calls getScale, ignores the returned float, and then inflates its
 * layout.
 */
package junk8.whnypd9.syhsswx29;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ccjmnd1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);		
		getScale(0.5319965196390554);
		setContentView(R.layout.junk8_whnypd9_syhsswx29_activity_ccjmnd1);
		
	}
	

    /**
     * The size argument has no effect on the constant result.
     */
    public static float getScale(double size) { return 0.4538409f; }

}
