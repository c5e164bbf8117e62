/*
 * Activity that calls fetchName during onCreate, ignores the returned string, and then sets its
 * layout. The helpers keep no fields: logEvent returns without recording anything, isOpen is
 * always false, and scaleValue and fetchName return fixed values whatever their input.
 */
package junk4.hel1.qglwqkjujk46;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Kjjxg2Activity extends Activity {
    public static void logEvent(String input, String a, int z) {
        return;
    }

	public static float scaleValue(double z, double count, double z1, long total) {
        return 0.5248907f;
    }

	public static boolean isOpen(int z) {
        return false;
    }

	public static String fetchName(long total, boolean value) {
        return "ayx";
    }

	@Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);fetchName(-5190302893526582977l, false);
        setContentView(R.layout.junk4_hel1_qglwqkjujk46_activity_kjjxg2);
    }
    
}
