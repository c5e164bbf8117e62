/*
 * Calls cropRatio and drops its result before inflating one layout. cropRatio and cropScale each
 * return a constant, and cropScale returns the same double for any limit and any text, null
 * included.
 */
package junk2.hu7.psoubrqus93;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Utwuutedt2Activity
        extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        cropRatio();
        setContentView(R.layout.junk2_hu7_psoubrqus93_activity_utwuutedt2);
    }

    public static float cropRatio() {
        return 0.9363678F;
    }

    public static double cropScale(double limit, String text) {
        return 0.44764288459229773;
    }
}
