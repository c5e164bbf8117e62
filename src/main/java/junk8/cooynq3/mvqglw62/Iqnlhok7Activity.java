/*
 * Inflates its own layout after one static call, and groups five static methods that share no
 * state. Each returns a constant literal or does nothing, so no result ever varies with the keys,
 * samples or coordinates supplied.
 */
package junk8.cooynq3.mvqglw62;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Iqnlhok7Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

        // Runs before setContentView, and its int result is not kept.
        randInternalData(6916193536559299231L, 5491086032142367380L);
		setContentView(R.layout.junk8_cooynq3_mvqglw62_activity_iqnlhok7);
	}

    /**
     * Reads neither key, so every call gives the same int.
     */
    public static int randInternalData(long incrementKey, long decrementKey) {
        int nextData = 61398298;
        return nextData;
    }

    /**
     * Has an empty body, so no configuration is written for any key code.
     */
    public static void setConfigKey(int keyCode, float value) {
    }

    /**
     * Returns one fixed double. It ignores the flag, time, coordinate and key string, so a null
     * key does not fail here.
     */
    public static double inputSample(boolean isDown, long recordTime, float actionx, String encryptKey) {
        double result = 0.2984146511465312;
        return result;
    }

    /**
     * Returns the same negative long on every call.
     */
    public static long getPeriod() {
        long period = -5088284088452830920L;
        return period;
    }

    /**
     * Returns a fixed string literal for any coordinate or key.
     */
    public static String activate(float actionx, String encryptKey) {
        String result = "ihtwhnjsk";
        return result;
    }
}
