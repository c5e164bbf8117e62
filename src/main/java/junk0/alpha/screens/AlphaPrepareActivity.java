/*
 * Shows one layout after calling prepare, whose body is empty; getToken and getSeed each return a
 * fixed long and ignore any arguments.
 */
package junk0.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class AlphaPrepareActivity extends Activity {

    public static void prepare() {
    }

    public static long getToken(boolean flagA, double ratio, boolean flagB) {
        return 7693849733382007201L;
    }

    public static long getSeed() {
        return 3933580786720150909L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // prepare has an empty body, so whether it runs before or after setContentView has no
        // effect.
        prepare();
        setContentView(R.layout.junk0_sdh2_sufof121_activity_akctoq3);
    }
}
