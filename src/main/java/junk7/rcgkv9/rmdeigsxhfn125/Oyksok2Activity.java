/*
 * Android activity that runs the base setup, inflates its layout, then calls loadDelay, which
 * returns a fixed long and waits for nothing.
 */
package junk7.rcgkv9.rmdeigsxhfn125;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Oyksok2Activity extends Activity {
    public static long loadDelay() {
        return -39905534535312495L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.junk7_rcgkv9_rmdeigsxhfn125_activity_oyksok2);
        Oyksok2Activity.loadDelay();
    }
}
