/*
 * Shows a fixed layout on creation. The static check it also calls ignores its inputs, and its
 * result is dropped.
 */
package junk1.va2.pfats20;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Aomvjwv3Activity extends Activity {
    /**
     * Always returns true, whatever the arguments.
     */
    public static boolean checkFlags(int count, boolean flag1, boolean flag2) {return true;}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk1_va2_pfats20_activity_aomvjwv3);
		checkFlags(-1178041712, true, false);
	}

}
