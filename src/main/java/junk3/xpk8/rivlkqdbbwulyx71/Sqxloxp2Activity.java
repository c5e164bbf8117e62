/*
 * Android activity that calls its one static helper with literal flags, a float and a string,
 * ignores the returned string and then inflates its layout.
 */
package junk3.xpk8.rivlkqdbbwulyx71;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Sqxloxp2Activity extends Activity {
    @Override public void onCreate(Bundle savedInstanceState) {        super.onCreate(savedInstanceState);

        buildTag(true, false, 0.8023985F, "jnfuya");
        setContentView(R.layout.junk3_xpk8_rivlkqdbbwulyx71_activity_sqxloxp2);
    }
    public static String buildTag(boolean enabled, boolean flipped, float alpha, String a) {
        return "cjlajcp";
    }
}
