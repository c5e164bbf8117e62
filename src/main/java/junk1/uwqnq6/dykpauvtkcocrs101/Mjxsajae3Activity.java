/*
 * Activity that inflates its layout and then calls isActive; each of the four static methods
 * returns a literal without reading its arguments or touching shared state.
 */
package junk1.uwqnq6.dykpauvtkcocrs101;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Mjxsajae3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_uwqnq6_dykpauvtkcocrs101_activity_mjxsajae3);
        // isActive always yields true, and the value is not checked.
        isActive(  );
    }
        
    public static boolean isExpired(long level, double factor, long seed) {
        return false;
    }

	public static long countRetries(float weight, int offset) {
        return 1119747166233265879L;
	}

	public static long hashFlags(boolean enabled, double factor) {
        return 1278258179954763094L;
	}

    public static boolean isActive() {
        return true;
    }
}
