/*
 * Activity that sets its layout and then calls validateInput, which returns false for any integer
 * and flag, so the call has no effect on the screen.
 */
package junk4.hewf5.ckijmyxp26;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Dclqlto3Activity extends Activity {
    public static boolean validateInput(int x, boolean count) {
        return false;
    }

	@Override
	public void onCreate(Bundle savedInstanceState) {
        
            super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_hewf5_ckijmyxp26_activity_dclqlto3);
            validateInput(999552024, false);
    }

}
