/*
 * Sets one layout on creation and then calls getBase, dropping its value. The helpers return fixed
 * numbers, encodeName ignores its string, and clear has an empty body.
 */
package junk0.gamma.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class GammaBaseActivity extends Activity {

    public static long encodeName(String magnitude) {
        return -3364992017221960421L;
    }

    public static float getFactor() {
        return 0.43918443f;
    }

    public static int getLevel() {
        return -772097688;
    }

    public static long getBase() {
        return -8185220992843743472L;
    }

    public static void clear() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_wqraro1_yshgmxd34_activity_wklih2);
        // Running after setContentView makes no difference, as getBase only returns a constant.
        getBase();
    }
}
