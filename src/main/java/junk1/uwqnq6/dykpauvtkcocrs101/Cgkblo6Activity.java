/*
 * Activity that inflates its layout and then calls warmCache, whose empty body does nothing.
 */
package junk1.uwqnq6.dykpauvtkcocrs101;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Cgkblo6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_uwqnq6_dykpauvtkcocrs101_activity_cgkblo6);
        // Calling it after setContentView has no effect, since the method body is empty.
        warmCache(  );
    }
        
    public static void warmCache() {
	}


}
