/*
 * Shows one screen: onCreate calls packValue, then inflates its layout.
 */
package junk1.jgopys5.jtvvfuii73;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Uvslhtdte6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        packValue(0.60286105f, -49969143);
        setContentView(R.layout.junk1_jgopys5_jtvvfuii73_activity_uvslhtdte6);
    }

    public static void flushQueue() {
    }

    /**
     * Gives one fixed long for any unit and major; the negative major from onCreate takes the same
     * path as any other.
     */
    public static long packValue(float unit, int major) {
        return 5994059621753111660L;
    }

    /**
     * Returns one float regardless of from, tag and to.
     */
    public static float blendLevels(float from, String tag, float to) {
        return 0.00841862f;
    }

    public static String captionText() {
        return "yac";
    }
}
