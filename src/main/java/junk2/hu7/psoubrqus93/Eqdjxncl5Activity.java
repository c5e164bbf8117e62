/*
 * Inflates its layout first and then calls slideCount, ignoring the int it returns. slideLabel
 * returns a fixed string for any input. slideTo has an empty body, so it moves nothing and leaves
 * no state behind.
 */
package junk2.hu7.psoubrqus93;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Eqdjxncl5Activity
        extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_hu7_psoubrqus93_activity_eqdjxncl5);
        slideCount();
    }

    public static String slideLabel(String count, float factor, double input, long stamp) {
        return "cnvks";
    }

    public static int slideCount() {
        return -1683693425;
    }

    public static void slideTo(String seed, String label, int pos, long seed2) {
    }
}
