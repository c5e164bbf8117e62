/*
 * Activity that calls rankInt with fixed arguments, drops the int, then sets its layout. logEntry
 * does nothing and captionText returns one fixed string, so no state passes between the helpers.
 */
package junk0.extra.views;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class KappaPageActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        rankInt(0.19132376569408427, 9088508796882816645l, true);
        
        setContentView(R.layout.junk0_cocfdb2_rfklcjbdye138_activity_lcjwqpj1);
    }

    public static int rankInt(double level, long label, boolean threshold) {
        return 1540080501;
    }

    /**
     * Empty body: any arguments, a null count included, are accepted and ignored.
     */
    public static void logEntry(String count, boolean score, float seed) {
    }

    public static String captionText(double level, int code, long weight) {
        return "jgdukmqjbc";
    }
}
