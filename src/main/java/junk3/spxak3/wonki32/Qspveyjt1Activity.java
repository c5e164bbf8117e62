/*
 * Runs mergeKeys on two fixed strings before setting the layout and ignores what it returns. Each
 * helper yields a literal or does nothing, independent of its arguments.
 */
package junk3.spxak3.wonki32;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Qspveyjt1Activity extends Activity {
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mergeKeys("kgdnwquwq", "uhcxadil", 0.33146237008845403);

        setContentView(R.layout.junk3_spxak3_wonki32_activity_qspveyjt1);
    }

    public static void clampLevel(float value) {
        // Stub only
    }

    /**
     * The inputs are not concatenated, so any base and suffix, null included, give the same
     * string.
     */
    public static String mergeKeys(String base, String suffix, double scale) {
        return "xpdtmrrbqs";
    }

    /**
     * The order and both doubles are ignored, so every call returns the same long.
     */
    public static long roundToTicks(int order, double first, double second) {
        return -3717829833992403313L;
    }

    public static String buildLabel(int key, boolean strict, String name, int slot) {
        return "jvkv";
    }
}
