/*
 * Inflates its layout first and then calls checkHeader with literal arguments, ignoring the
 * result. checkHeader returns true whatever it is passed.
 */
package junk2.hq6.mywqxit115;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Dgflryh0Activity
        extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_hq6_mywqxit115_activity_dgflryh0);
        checkHeader("sktudtrm", 0.2099892571640094, 3160303620452190875L);
    }

    public static boolean checkHeader(String value, double offset, long count) {
        return true;
    }
}
