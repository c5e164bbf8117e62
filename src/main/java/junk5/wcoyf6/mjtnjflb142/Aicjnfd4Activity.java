/*
 * On creation, calls applyNotice, whose body is empty, and then inflates the activity's layout.
 */
package junk5.wcoyf6.mjtnjflb142;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Aicjnfd4Activity extends Activity {
    public static void applyNotice(String value1) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Passing any string here, or null, has no effect.
        applyNotice("msn");
        setContentView(R.layout.junk5_wcoyf6_mjtnjflb142_activity_aicjnfd4);
    }
}
