/*
 * Screen that calls checkSignal before setting its layout, ignoring the outcome. checkSignal and
 * isThresholdReached answer false and isReady answers true for any input, while applyDelay has an
 * empty body, so no wait occurs.
 */
package junk1.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class SignalActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkSignal(0.5569135f, "haacs", 0.46847743f);

        setContentView(R.layout.junk1_gl6_ryymhfrsarix31_activity_epvctmqba1);
    }
    public static boolean isReady() {
        return true;
    }
    public static boolean isThresholdReached(float value) {
        return false;
    }
    public static void applyDelay(boolean flag, long delay) {
    }
    public static boolean checkSignal(float strength, String code, float level) {
        return false;
    }
}
