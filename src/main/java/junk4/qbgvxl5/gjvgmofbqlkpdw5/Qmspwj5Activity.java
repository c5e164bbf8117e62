/*
 * Calls reset, whose body is empty so its two arguments have no effect, then inflates the layout
 * named for this class.
 */
package junk4.qbgvxl5.gjvgmofbqlkpdw5;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Qmspwj5Activity extends Activity {

    public static void reset(long minCount, int key) {
    }

@Override
public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
Qmspwj5Activity.reset(2873885100719761880L, -59146515);
setContentView(R.layout.junk4_qbgvxl5_gjvgmofbqlkpdw5_activity_qmspwj5);

}
}
