/*
 * Activity that calls shouldRefresh in onCreate, discards the result, and then inflates its
 * layout. validateState and shouldRefresh return false for every combination of arguments, and
 * nameOf always returns the same string.
 */
package junk4.hel1.qglwqkjujk46;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Jcmgml4Activity extends Activity {
    public static boolean validateState(boolean value, int total, float a, double y) {
        return false;
    }

    public static String nameOf() {
        return "cfbsjfwn";
    }

	public static boolean shouldRefresh(int y, boolean value, long total) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);shouldRefresh(1266312455, false, -3364490594899186919l);
        setContentView(R.layout.junk4_hel1_qglwqkjujk46_activity_jcmgml4);
    }

}
