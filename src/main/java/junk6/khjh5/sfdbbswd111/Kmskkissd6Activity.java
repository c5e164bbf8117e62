/*
 * Shows one fixed screen when the activity is created. onCreate first hands the saved state to the
 * Activity base class, then calls an empty static method, then inflates the layout resource as the
 * content view.
 */
package junk6.khjh5.sfdbbswd111;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Kmskkissd6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Android requires onCreate to call the superclass version, and throws
        // SuperNotCalledException if it is skipped, so this call must stay.
        super.onCreate(savedInstanceState);
        noOp();
        setContentView(R.layout.junk6_khjh5_sfdbbswd111_activity_kmskkissd6);
    }

    public static void noOp() {}
}
