/*
 * Displays one layout after calling getUploadId and dropping its id; getUploadId returns one long
 * for any index or flag, and isReady reports true for every seed.
 */
package junk0.gamma.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class GammaUploadActivity extends Activity {


    public static long getUploadId(int index, boolean flagA) {
        return 372348092964931416L;
    }
    public static boolean isReady(long seed) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getUploadId(-1419177982, true);
        setContentView(R.layout.junk0_wqraro1_yshgmxd34_activity_xnqovvgfv1);
    }

}
