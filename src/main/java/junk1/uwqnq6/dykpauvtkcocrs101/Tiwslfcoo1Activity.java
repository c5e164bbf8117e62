/*
 * Activity that calls applyOffset before inflating its layout; applyOffset returns at once while
 * computeLimit and formatRow return literals, so no offset is stored anywhere.
 */
package junk1.uwqnq6.dykpauvtkcocrs101;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Tiwslfcoo1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyOffset( -1564805580 );
        setContentView(R.layout.junk1_uwqnq6_dykpauvtkcocrs101_activity_tiwslfcoo1);
    }
        
	/**
	 * Both offset and offset1 are ignored.
	 */
	public static float computeLimit(String key, String label, long offset, int offset1) {
        return 0.6303939f;
	}

	public static String formatRow(double delta, int mode, long offset, int state) {
        return "ykuj";
	}

	public static void applyOffset(int state) {
        return;
	}        
}
