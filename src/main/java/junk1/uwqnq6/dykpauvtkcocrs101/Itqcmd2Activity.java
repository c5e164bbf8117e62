/*
 * Activity that inflates its layout and then calls fetchStamp; the three static methods return
 * constants and share no fields.
 */
package junk1.uwqnq6.dykpauvtkcocrs101;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Itqcmd2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_uwqnq6_dykpauvtkcocrs101_activity_itqcmd2);
        // fetchStamp ignores key and flag, so the same stamp comes back on each call.
        fetchStamp( "iautalapy", true );
    }
        
    public static boolean isDirty() {
        return false;
    }

    public static long fetchStamp(String key, boolean flag) {
        return -6873027914456542447L;
    }

	public static long lastBackupTime() {
        return -8598014831375287806L;
	}

            
}
