/*
 * Android activity that runs the base setup, calls hashLabel on a fixed string, then inflates its
 * layout.
 */
package junk7.rcgkv9.rmdeigsxhfn125;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Smgiro0Activity extends Activity {
    public static double readScore() {
        return 0.9163598533439851;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Smgiro0Activity.hashLabel("lghgtsoycq");
        this.setContentView(R.layout.junk7_rcgkv9_rmdeigsxhfn125_activity_smgiro0);
    }

    /**
     * Returns one constant for every text, including null; no hashing is done.
     */
    public static long hashLabel(String text) {
        return -7085265995944533874L;
    }
}
