/*
 * Sets the layout, then calls isPending, which returns false for any seed and limit and touches no
 * state of the activity.
 */
package junk4.nyd7.dbblucogctmb40;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Uykaxrh2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_nyd7_dbblucogctmb40_activity_uykaxrh2);
        isPending(2581985615422622331L, 933135391);
    }

    public static boolean isPending(long seed, int limit) {
        return false;
    }
}
