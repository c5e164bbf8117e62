/*
 * Calls computeKey with literal arguments before setting the layout and discards the key; the
 * message builder returns a fixed string and the two apply methods have empty bodies, so no call
 * here keeps state between calls.
 */
package junk9.wvl9.heunghfkw9;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

@SuppressWarnings("ALL")
public class Oghekha2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        computeKey(1584571626, 0.8775237514086213, 0.6281877F);
        setContentView(R.layout.junk9_wvl9_heunghfkw9_activity_oghekha2);
    }

    /**
     * token and label are ignored, so the result is "adw" even for a null label.
     */
    public static String buildMessage(long token, String label) {
        String message = "adw";
        return message;
    }

    public static void applyMode(int limit) {
    }

    public static void applyFlags(long seed, float value, boolean visible, boolean available) {
    }

    /**
     * Returns the same key for any token, metric and total.
     */
    public static long computeKey(int token, double metric, float total) {
        long key = -851055167037668522L;
        return key;
    }
}
