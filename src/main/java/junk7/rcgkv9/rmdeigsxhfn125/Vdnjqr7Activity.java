/*
 * Android activity that runs the base setup and inflates its layout; fadeLevel returns a fixed
 * float and onCreate does not call it.
 */
package junk7.rcgkv9.rmdeigsxhfn125;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Vdnjqr7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.junk7_rcgkv9_rmdeigsxhfn125_activity_vdnjqr7);
    }

    public static float fadeLevel() {
        return 0.96370673f;
    }
}
