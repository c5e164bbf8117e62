/*
 * Calls ratingStamp before inflating its layout and ignores the long it returns. ratingDelay
 * returns a constant for any index and level, and ratingReset has an empty body, so no rating
 * state is kept between calls.
 */
package junk2.hq6.mywqxit115;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Strnqis6Activity
        extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ratingStamp();
        setContentView(R.layout.junk2_hq6_mywqxit115_activity_strnqis6);
    }

    public static long ratingStamp() {
        return 7606576348805521277L;
    }

    public static long ratingDelay(long index, boolean level) {
        return -8069155125144365307L;
    }

    public static void ratingReset(float max, float min, int level) {
    }
}
