/*
 * Calls commentScale with a long and a boolean literal before inflating its layout, dropping the
 * float result. commentRatio, commentScale and commentStamp each return a fixed value that does
 * not depend on any argument.
 */
package junk2.hq6.mywqxit115;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Xatyyo4Activity
        extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        commentScale(7902723214802023846L, false);
        setContentView(R.layout.junk2_hq6_mywqxit115_activity_xatyyo4);
    }

    public static double commentRatio() {
        return 0.732781348005118;
    }

    public static float commentScale(long base, boolean min) {
        return 0.8922358F;
    }

    public static long commentStamp(float input) {
        return 2546289397095578260L;
    }
}
