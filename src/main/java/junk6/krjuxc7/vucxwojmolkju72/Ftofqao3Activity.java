/*
 * Inflates a fixed layout in onCreate after calling one static helper that returns a constant.
 */
package junk6.krjuxc7.vucxwojmolkju72;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ftofqao3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeBucket(true, -940422191259490032L, 263665626);
        setContentView(R.layout.junk6_krjuxc7_vucxwojmolkju72_activity_ftofqao3);
    }

    /**
     * score, token and ref are not read, so the result is 17098844 for every call, including the
     * one in onCreate.
     */
    public static int computeBucket(boolean score, long token, int ref) {
        return 17098844;
    }
}
