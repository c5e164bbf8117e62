/*
 * Android activity that runs the base setup, calls countSlots, then inflates its layout; each
 * static helper returns a constant.
 */
package junk7.rcgkv9.rmdeigsxhfn125;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Uijrax1Activity extends Activity {
    public static String formatTag(String text, double amount, boolean flag) {
        return "tqdk";
    }

    public static long hashName(String text) {
        return 5324680028293946889L;
    }

    /**
     * Returns a fixed negative int rather than a count derived from any data.
     */
    public static int countSlots() {
        return -1670401457;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Uijrax1Activity.countSlots();
        this.setContentView(R.layout.junk7_rcgkv9_rmdeigsxhfn125_activity_uijrax1);
    }

    public static String nameLabel() {
        return "mqru";
    }
}
