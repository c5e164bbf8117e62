/*
 * On creation, calls shouldRefresh, which returns true because 0 < 1 holds, for any urgency or
 * interval, and then inflates its own layout.
 */
package junk4.rbcsik3.lshuwuiwpggjk109;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ijcrbypno1Activity extends Activity {

    public static boolean shouldRefresh(boolean urgent, double interval) {
        return 0 < 1;
    }

@Override
public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
Ijcrbypno1Activity.shouldRefresh(0 < 1, 0.9715934504277445d);
setContentView(R.layout.junk4_rbcsik3_lshuwuiwpggjk109_activity_ijcrbypno1);

}
}
