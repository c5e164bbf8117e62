/*
 * Activity that inflates its layout and then calls pollServer, whose empty body performs no work.
 */
package junk1.uwqnq6.dykpauvtkcocrs101;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Jtuiciael7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_uwqnq6_dykpauvtkcocrs101_activity_jtuiciael7);
        // The state value has no effect.
        pollServer( 1908184150 );
    }
        
    public static void pollServer(int state) {
	}
}
