/*
 * Inflates its layout first, then calls priority with false. priority returns the same int
 * whichever bound flag it receives, and the result is discarded.
 */
package junk4.rbcsik3.lshuwuiwpggjk109;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Swowc2Activity extends Activity {

    public static int priority(boolean isLowerBound) {
        return 156755609;
    }

@Override
public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
setContentView(R.layout.junk4_rbcsik3_lshuwuiwpggjk109_activity_swowc2);
Swowc2Activity.priority(0 > 1);

}
}
