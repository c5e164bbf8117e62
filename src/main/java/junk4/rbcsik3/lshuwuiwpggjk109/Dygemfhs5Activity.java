/*
 * Calls retryCount, which returns a fixed negative int, then sets the content view from its
 * layout; the returned count is discarded.
 */
package junk4.rbcsik3.lshuwuiwpggjk109;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Dygemfhs5Activity extends Activity {

    public static int retryCount() {
        return -55741245;
    }

@Override
public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
Dygemfhs5Activity.retryCount();
setContentView(R.layout.junk4_rbcsik3_lshuwuiwpggjk109_activity_dygemfhs5);

}
}
