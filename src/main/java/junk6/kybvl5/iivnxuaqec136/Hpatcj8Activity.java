/*
 * Inflates a fixed layout after calling one static helper that returns a constant long.
 */
package junk6.kybvl5.iivnxuaqec136;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Hpatcj8Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeKey(713406488, 0.835928472068432, true, "oswmiugwbn");
        setContentView(R.layout.junk6_kybvl5_iivnxuaqec136_activity_hpatcj8);
    }

    /**
     * None of the four parameters is read, so the long returned is -4455063894407750699L on every
     * call.
     */
    public static long computeKey(int scale, double score, boolean level, String score2) {
        return -4455063894407750699L;
    }
}
