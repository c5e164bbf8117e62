/*
 * Inflates its layout, then calls a formatter whose fixed string is discarded; the format helpers
 * return constant strings regardless of input and logEvent has an empty body.
 */
package junk8.tp5.tmwqaucvfon63;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Wwnjrrju2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_tp5_tmwqaucvfon63_activity_wwnjrrju2);
        // Called after the content is set, yet it changes no view or field.
        formatCode(0.67138255F,0.36972428310627525D,"irc");
    }
    public static void logEvent(String item, float alpha, long delay){}
    public static String formatName(String item, boolean flag){return "vudats";}
    public static String formatCode(float factor, double fraction, String name){return "wnqjaf";}
    public static String formatLabel(int level, double limit, float alpha, boolean flag){return "mvkgupt";}
    public static long getToken(String item, String description, boolean flag){return 5756818972177679289l;}
}
