/*
 * Shows one layout and then calls adjust, whose body is empty; offset and deadline return fixed
 * values that do not depend on their inputs.
 */
package junk4.wkcey0.idgnchraod42;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Qfhuc7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_wkcey0_idgnchraod42_activity_qfhuc7);
        adjust(0.63943607f);
    }

    public static float offset() {
        return 0.36399847f;
    }

    public static void adjust(float factor) {
    }

    /**
     * Neither flag nor time changes the result.
     */
    public static long deadline(boolean first, boolean second, long time) {
        return 2429781108245816227L;
    }
}
