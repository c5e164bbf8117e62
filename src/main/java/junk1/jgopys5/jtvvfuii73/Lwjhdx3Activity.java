/*
 * Shows one screen: onCreate calls hashKey with fixed arguments, then inflates its layout.
 */
package junk1.jgopys5.jtvvfuii73;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Lwjhdx3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hashKey(14964194308686954L, "xvgqmcfme");
        setContentView(R.layout.junk1_jgopys5_jtvvfuii73_activity_lwjhdx3);
    }

    public static void logReading(double reading, float level) {
    }

    /**
     * Ignores stamp and label and returns one constant long; nothing else here depends on it.
     */
    public static long hashKey(long stamp, String label) {
        return 4279782074459432830L;
    }

    /**
     * Returns true for every combination of inputs.
     */
    public static boolean checkFlag(float sample, String source, boolean armed, boolean cached) {
        return true;
    }
}
