/*
 * Shows one screen: onCreate calls computeCode, then inflates its layout.
 */
package junk1.jgopys5.jtvvfuii73;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Smgkogm0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeCode(1146522408501706368L, "solngvkl", 8790672129895887430L);
        setContentView(R.layout.junk1_jgopys5_jtvvfuii73_activity_smgkogm0);
    }

    /**
     * Returns the same negative int whatever value, tag and extra are, so onCreate's call leaves
     * the screen unchanged.
     */
    public static int computeCode(long value, String tag, long extra) {
        return -480555031;
    }

    public static long peekTimestamp() {
        return 1290298587643033565L;
    }

    /**
     * Same text for true and false.
     */
    public static String titleFor(boolean flag) {
        return "dhxqxfihe";
    }
}
