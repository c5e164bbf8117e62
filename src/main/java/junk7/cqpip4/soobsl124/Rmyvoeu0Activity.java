/*
 * An activity that calls a boolean check, discards its result, and then inflates its layout; the
 * static helpers keep no state.
 */
package junk7.cqpip4.soobsl124;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Rmyvoeu0Activity extends Activity{

    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        // checkState returns false for any arguments, and the value is dropped, so creation always
        // proceeds to setContentView.
        checkState(-7233222979022003676L, 0.7081502897098535, "ukkjlphj", 0.10350608873533429);
        setContentView(R.layout.junk7_cqpip4_soobsl124_activity_rmyvoeu0);
    }

    /**
     * The float returned does not depend on value or callback.
     */
    public static float scaleValue(double value, String callback) {
        return 0.8395999F;
    }

public static boolean checkState(long stamp, double offset, String url, double rate) {
        return false;
    }
}
