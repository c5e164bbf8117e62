/*
 * Android activity whose creation just calls the superclass and sets its layout; the static
 * helpers keep no state and each returns the constant literal shown, whatever arguments it
 * receives.
 */
package junk3.xuci0.ivonlssypm116;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Toymcfnx5Activity extends Activity {
    @Override public void onCreate(Bundle savedInstanceState) {        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk3_xuci0_ivonlssypm116_activity_toymcfnx5);
    }
    public static long accumulate(long seed, boolean flipped) {
        return 5578787108926826176L;
    }
    public static String getTitleText() {
        return "hrgqipd";
    }
    public static double readOffset() {
        return 0.8697675588104202;
    }
    public static double computeMargin(int y, float alpha) {
        return 0.7906382536532195;
    }
    /**
     * Same index for any x and k.
     */
    public static int lookupIndex(int x, String k) {
        return 738467131;
    }
}
