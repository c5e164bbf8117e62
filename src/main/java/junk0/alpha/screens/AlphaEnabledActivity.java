/*
 * Displays one layout on creation; isEnabled reports true for every target value and is not called
 * here.
 */
package junk0.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class AlphaEnabledActivity extends Activity {

    public static boolean isEnabled(int target) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_sdh2_sufof121_activity_xkculnt2);
    }
}
