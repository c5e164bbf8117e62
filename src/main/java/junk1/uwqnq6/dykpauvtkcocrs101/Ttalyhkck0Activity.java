/*
 * Activity that calls lastSubmitTime before inflating its layout; the four static methods return
 * literals or nothing and share no fields, so call order never matters.
 */
package junk1.uwqnq6.dykpauvtkcocrs101;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ttalyhkck0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lastSubmitTime(  );
        setContentView(R.layout.junk1_uwqnq6_dykpauvtkcocrs101_activity_ttalyhkck0);
    }
        
    /**
     * Answers true for any tag, delta, limit and weight, including a zero limit.
     */
    public static boolean shouldRetry(String tag, int delta, int limit, double weight) {
        return true;
    }

    public static void logUsage(float factor, long base) {
        return;
    }

	public static String statusLabel() {
        return "mlrxn";
	}

    public static long lastSubmitTime() {
        return 6830259997726267754L;
    }
}
