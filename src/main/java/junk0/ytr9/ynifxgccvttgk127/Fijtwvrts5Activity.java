/*
 * Sets the layout first and then calls a static method with two literal longs, ignoring the
 * returned double. The other statics likewise return constants independent of their parameters and
 * share no fields.
 */
package junk0.ytr9.ynifxgccvttgk127;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Fijtwvrts5Activity extends Activity {
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_ytr9_ynifxgccvttgk127_activity_fijtwvrts5);
        // Runs after the view is in place; its return value is discarded.
        computeSpread(-1412957803425216440l, -7338841644149547438l);
    }

    /**
     * Returns a fixed float for any input and captchaRetry.
     */
    public static float scoreMultiplier(long input, int captchaRetry) { return 0.067023516f; }

    /**
     * Always returns true; none of the four arguments are examined.
     */
    public static boolean installCaptchaKey(double retryCounter, String data, float widthLarge, long heightLarge) { return true; }

    public static double computeSpread(long widthSmall, long heightSmall) { return 0.09663992500958307d; }

}
